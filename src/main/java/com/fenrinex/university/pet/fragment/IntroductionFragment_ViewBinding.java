/*
 * Connects IntroductionFragment's tvIntroduction field to the view with id introduction and clears
 * the field again on unbind.
 */
package com.fenrinex.university.pet.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrinex.university.R;

public class IntroductionFragment_ViewBinding implements Unbinder {
  private IntroductionFragment target;

  @UiThread
  public IntroductionFragment_ViewBinding(IntroductionFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with that id or the view is not a TextView, so a layout
    // change fails at bind time instead of at first use.
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.introduction, "field 'tvIntroduction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroductionFragment target = this.target;
    // A second unbind fails here, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntroduction = null;
  }
}
