/*
 * Connects OrderActivity's layout to its fields and sends clicks on confirm and coupon_layout to
 * onViewClicked. The one-argument constructor uses the window's decor view as the search root;
 * unbind undoes the work and may run only once.
 */
package com.fenrinex.university.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrinex.university.R;

public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private OrderActivity target;

  /**
   * Click views kept only so unbind can remove their listeners.
   */
  private View confirmClick;
  private View couponLayoutClick;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is missing or has
    // the wrong type, rather than leaving a null field.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.petCoins = Utils.findRequiredViewAsType(source, R.id.pet_coins, "field 'petCoins'", TextView.class);
    target.selectType = Utils.findRequiredView(source, R.id.select_type, "field 'selectType'");
    target.originalPrice = Utils.findRequiredViewAsType(source, R.id.original_price, "field 'originalPrice'", TextView.class);
    target.counts = Utils.findRequiredViewAsType(source, R.id.counts, "field 'counts'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    // confirm is both a field and a click target, so it is found once, cast for the field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmClick = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open two screens
    // or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // coupon_layout has no field; only its listener is set.
    view = Utils.findRequiredView(source, R.id.coupon_layout, "method 'onViewClicked'");
    couponLayoutClick = view;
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
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
    target.petCoins = null;
    target.selectType = null;
    target.originalPrice = null;
    target.counts = null;
    target.money = null;
    target.confirm = null;

    confirmClick.setOnClickListener(null);
    confirmClick = null;
    couponLayoutClick.setOnClickListener(null);
    couponLayoutClick = null;
  }
}
