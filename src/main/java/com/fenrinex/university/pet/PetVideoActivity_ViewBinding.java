/*
 * Binds the activity's back view from a layout root and sends its clicks, through a debouncing
 * listener, to the activity's onViewClicked. unbind undoes this by clearing the field and
 * detaching the listener. The one-argument constructor uses the window's decor view as that root.
 */
package com.fenrinex.university.pet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrinex.university.R;

public class PetVideoActivity_ViewBinding implements Unbinder {
  private PetVideoActivity target;

  /**
   * Kept apart from target.back so that unbind can still detach the listener after that field has
   * been set to null.
   */
  private View view7f0800ff;

  @UiThread
  public PetVideoActivity_ViewBinding(PetVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PetVideoActivity_ViewBinding(final PetVideoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = view;
    view7f0800ff = view;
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
    PetVideoActivity target = this.target;
    // A second unbind fails fast here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;

    view7f0800ff.setOnClickListener(null);
    view7f0800ff = null;
  }
}
