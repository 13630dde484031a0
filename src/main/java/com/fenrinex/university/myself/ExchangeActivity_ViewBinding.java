/*
 * ButterKnife binder for ExchangeActivity. It looks up the annotated views under a root view,
 * assigns them to the activity's fields, and routes taps on confirm, the Alipay row and the WeChat
 * row to onViewClicked. The clickable views are also kept in fields of their own so unbind can
 * detach their listeners and clear every reference.
 */
package com.fenrinex.university.myself;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrinex.university.R;

public class ExchangeActivity_ViewBinding implements Unbinder {
  private ExchangeActivity target;

  private View view2131230937;

  private View view2131230776;

  private View view2131231958;

  @UiThread
  public ExchangeActivity_ViewBinding(ExchangeActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeActivity_ViewBinding(final ExchangeActivity target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw if the id is missing from the layout; the
    // quoted text names the field in the error.
    target.aliIcon = Utils.findRequiredView(source, R.id.ali_icon, "field 'aliIcon'");
    target.wechatIcon = Utils.findRequiredView(source, R.id.wechat_icon, "field 'wechatIcon'");
    target.grid = Utils.findRequiredViewAsType(source, R.id.grid_layout, "field 'grid'", GridLayout.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    view2131230937 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, which limits
    // repeated order requests from confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ali_layout, "method 'onViewClicked'");
    view2131230776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_layout, "method 'onViewClicked'");
    view2131231958 = view;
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
    ExchangeActivity target = this.target;
    // A second unbind call fails straight away instead of working on fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aliIcon = null;
    target.wechatIcon = null;
    target.grid = null;
    target.amount = null;
    target.confirm = null;

    view2131230937.setOnClickListener(null);
    view2131230937 = null;
    view2131230776.setOnClickListener(null);
    view2131230776 = null;
    view2131231958.setOnClickListener(null);
    view2131231958 = null;
  }
}
