/*
 * Connects MyCollectorActivity to its layout. The constructor looks up the recycler view, the
 * select-all bar and the check view into the activity's fields, and attaches click listeners to
 * right_name, rl_all_select and cancel that all call onViewClicked. The clicked views are kept in
 * view2131231534, view2131231536 and view2131230885, so unbind can remove their listeners and drop
 * every reference.
 */
package com.fenrinex.university.myself.buyer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenrinex.university.R;

public class MyCollectorActivity_ViewBinding implements Unbinder {
  private MyCollectorActivity target;

  /**
   * Holds the rl_all_select view for unbinding.
   */
  private View view2131231536;

  /**
   * Holds the right_name view for unbinding.
   */
  private View view2131231534;

  /**
   * Holds the cancel view for unbinding.
   */
  private View view2131230885;

  @UiThread
  public MyCollectorActivity_ViewBinding(MyCollectorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectorActivity_ViewBinding(final MyCollectorActivity target, View source) {
    this.target = target;

    // Reused as a scratch reference for each click view in turn.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LRecyclerView.class);
    target.allSelectLayout = Utils.findRequiredViewAsType(source, R.id.all_select_layout, "field 'allSelectLayout'", RelativeLayout.class);
    // check is bound as a plain View, with no type check.
    target.check = Utils.findRequiredView(source, R.id.check, "field 'check'");
    view = Utils.findRequiredView(source, R.id.right_name, "method 'onViewClicked'");
    view2131231534 = view;
    // DebouncingOnClickListener routes clicks to doClick, which forwards the clicked view so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_all_select, "method 'onViewClicked'");
    view2131231536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    view2131230885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectorActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.allSelectLayout = null;
    target.check = null;

    // Listeners are removed before the references are dropped, so a view that outlives this
    // binding no longer calls into the activity.
    view2131231534.setOnClickListener(null);
    view2131231534 = null;
    view2131231536.setOnClickListener(null);
    view2131231536 = null;
    view2131230885.setOnClickListener(null);
    view2131230885 = null;
  }
}
