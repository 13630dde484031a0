/*
 * Binds PetSelectCouponActivity's recycler view into its field and sends taps on the confirm view
 * to onViewClicked through a debouncing listener. unbind nulls the field and removes the confirm
 * listener, and it throws IllegalStateException if the binding was already cleared.
 */
package com.fenrinex.university.pet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenrinex.university.R;

public class PetSelectCouponActivity_ViewBinding implements Unbinder {
  private PetSelectCouponActivity target;

  /**
   * Keeps the confirm view so unbind can detach its listener.
   */
  private View view2131230937;

  @UiThread
  public PetSelectCouponActivity_ViewBinding(PetSelectCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PetSelectCouponActivity_ViewBinding(final PetSelectCouponActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming recyclerView if the id is absent or the view is not an
    // LRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view2131230937 = view;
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
    PetSelectCouponActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view2131230937.setOnClickListener(null);
    view2131230937 = null;
  }
}
