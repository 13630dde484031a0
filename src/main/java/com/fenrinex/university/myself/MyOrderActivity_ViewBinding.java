/*
 * Binds the views of a MyOrderActivity layout to that activity's fields and later clears them. The
 * one-argument constructor looks the views up under the window's decor view. The two-argument
 * constructor resolves each id from the given root and fails if a required view is missing or has
 * the wrong type.
 */
package com.fenrinex.university.myself;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrinex.university.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // The decor view covers the activity's whole window, so this works only after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", TextView.class);
    target.waitPay = Utils.findRequiredViewAsType(source, R.id.wait_pay, "field 'waitPay'", TextView.class);
    target.paymentMade = Utils.findRequiredViewAsType(source, R.id.payment_made, "field 'paymentMade'", TextView.class);
    target.moveLine = Utils.findRequiredViewAsType(source, R.id.move_line, "field 'moveLine'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.all = null;
    target.waitPay = null;
    target.paymentMade = null;
    target.moveLine = null;
    target.viewPager = null;
  }
}
