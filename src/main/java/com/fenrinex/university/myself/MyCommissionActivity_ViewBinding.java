/*
 * Binds seven fields of MyCommissionActivity and connects four views to its onViewClicked through
 * debounced listeners. The one, two and cash_out views are each looked up once and used both as a
 * field and as a click source. exchange is a field only, and its clicks come from the separate
 * exchange_layout view. unbind nulls the seven fields, detaches the four listeners and throws on a
 * repeated call.
 */
package com.fenrinex.university.myself;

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

/**
 * Binds MyCommissionActivity's 7 view fields and sends clicks on one, two, cash_out and
 * exchange_layout to onViewClicked.
 */
public class MyCommissionActivity_ViewBinding implements Unbinder {
  private MyCommissionActivity target;

  /**
   * Kept only so unbind can detach the listeners; oneView and target.one point at the same view.
   */
  private View oneView;
  private View twoView;
  private View cashOutView;
  private View exchangeLayoutView;

  @UiThread
  public MyCommissionActivity_ViewBinding(MyCommissionActivity target) {
    // Lookups start from the decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCommissionActivity_ViewBinding(final MyCommissionActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.moveLine = Utils.findRequiredViewAsType(source, R.id.move_line, "field 'moveLine'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.one, "field 'one' and method 'onViewClicked'");
    // castView fails with the field name if the view at R.id.one is not a TextView.
    target.one = Utils.castView(view, R.id.one, "field 'one'", TextView.class);
    oneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.two, "field 'two' and method 'onViewClicked'");
    target.two = Utils.castView(view, R.id.two, "field 'two'", TextView.class);
    twoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cash_out, "field 'cashOut' and method 'onViewClicked'");
    // cash_out must be a RelativeLayout here, a different type from the TextView tabs.
    target.cashOut = Utils.castView(view, R.id.cash_out, "field 'cashOut'", RelativeLayout.class);
    cashOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener; of the two exchange ids, only exchange_layout below sends clicks,
    // so onViewClicked receives that id.
    target.exchange = Utils.findRequiredViewAsType(source, R.id.exchange, "field 'exchange'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.exchange_layout, "method 'onViewClicked'");
    exchangeLayoutView = view;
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
    MyCommissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.moveLine = null;
    target.one = null;
    target.two = null;
    target.amount = null;
    target.cashOut = null;
    target.exchange = null;

    // Detaching the listeners drops their captured activity reference before the view fields are
    // nulled.
    oneView.setOnClickListener(null);
    oneView = null;
    twoView.setOnClickListener(null);
    twoView = null;
    cashOutView.setOnClickListener(null);
    cashOutView = null;
    exchangeLayoutView.setOnClickListener(null);
    exchangeLayoutView = null;
  }
}
