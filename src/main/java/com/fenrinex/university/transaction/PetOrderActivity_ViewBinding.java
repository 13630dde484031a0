/*
 * Binds a PetOrderActivity's views: five tab TextViews are looked up in the source view, stored in
 * the activity's fields and given debouncing click listeners that all call target.onViewClicked,
 * while moveLine and viewPager are bound without listeners. The clickable views are also kept in
 * this object's own fields, so unbind can still detach their listeners after the activity's fields
 * are cleared. Construction must come after the layout is in place, and unbind may run only once.
 */
package com.fenrinex.university.transaction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrinex.university.R;

public class PetOrderActivity_ViewBinding implements Unbinder {
  private PetOrderActivity target;

  private View view2131230779;

  private View view2131231950;

  private View view2131231005;

  private View view2131231505;

  private View view2131231058;

  @UiThread
  public PetOrderActivity_ViewBinding(PetOrderActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or findRequiredView throws for the first missing id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PetOrderActivity_ViewBinding(final PetOrderActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the exception message raised when the id is absent or
    // the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onViewClicked'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", TextView.class);
    view2131230779 = view;
    // All five listeners call the same onViewClicked, so that method must tell the tabs apart by
    // the clicked view's id; the debouncing base ignores a quick repeat tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wait_pay, "field 'waitPay' and method 'onViewClicked'");
    target.waitPay = Utils.castView(view, R.id.wait_pay, "field 'waitPay'", TextView.class);
    view2131231950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.deliver, "field 'deliver' and method 'onViewClicked'");
    target.deliver = Utils.castView(view, R.id.deliver, "field 'deliver'", TextView.class);
    view2131231005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.receive, "field 'receive' and method 'onViewClicked'");
    target.receive = Utils.castView(view, R.id.receive, "field 'receive'", TextView.class);
    view2131231505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate, "field 'evaluate' and method 'onViewClicked'");
    target.evaluate = Utils.castView(view, R.id.evaluate, "field 'evaluate'", TextView.class);
    view2131231058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These two views get no listener, so no view field is kept for them.
    target.moveLine = Utils.findRequiredViewAsType(source, R.id.move_line, "field 'moveLine'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PetOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the clearing steps makes any second unbind fail the check above and
    // throw.
    this.target = null;

    target.all = null;
    target.waitPay = null;
    target.deliver = null;
    target.receive = null;
    target.evaluate = null;
    target.moveLine = null;
    target.viewPager = null;

    // Each listener captures the activity, so removing them stops these views from holding a
    // reference to it.
    view2131230779.setOnClickListener(null);
    view2131230779 = null;
    view2131231950.setOnClickListener(null);
    view2131231950 = null;
    view2131231005.setOnClickListener(null);
    view2131231005 = null;
    view2131231505.setOnClickListener(null);
    view2131231505 = null;
    view2131231058.setOnClickListener(null);
    view2131231058 = null;
  }
}
