/*
 * Binds ChangeIntroductionActivity's views. It looks up the introduction field in the source view
 * and assigns it, and gives the confirm view a debouncing click listener that forwards to
 * onViewClicked. unbind clears these references and the listener, and a second unbind throws.
 */
package com.fenrinex.university.myself.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrinex.university.R;

public class ChangeIntroductionActivity_ViewBinding implements Unbinder {
  private ChangeIntroductionActivity target;

  private View view7f0800d9;

  @UiThread
  public ChangeIntroductionActivity_ViewBinding(ChangeIntroductionActivity target) {
    // Searches from the window's decor view as root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeIntroductionActivity_ViewBinding(ChangeIntroductionActivity target, View source) {
    this.target = target;

    View view;
    target.introduction = Utils.findRequiredViewAsType(source, R.id.introduction, "field 'introduction'", EditText.class);
    // Kept in a field so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view7f0800d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeIntroductionActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.introduction = null;

    view7f0800d9.setOnClickListener(null);
    view7f0800d9 = null;
  }
}
