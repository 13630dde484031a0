/*
 * Binds CashOutFinishActivity's five display fields to views by id and nulls them again in
 * unbind(), which may run only once; no listeners are involved.
 */
package com.fenrinex.university.myself;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrinex.university.R;

public class CashOutFinishActivity_ViewBinding implements Unbinder {
  private CashOutFinishActivity target;

  @UiThread
  public CashOutFinishActivity_ViewBinding(CashOutFinishActivity target) {
    // The decor view is the search root, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashOutFinishActivity_ViewBinding(CashOutFinishActivity target, View source) {
    this.target = target;

    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    // ivState is looked up untyped because its field is declared as View.
    target.ivState = Utils.findRequiredView(source, R.id.iv_state, "field 'ivState'");
    target.timeOne = Utils.findRequiredViewAsType(source, R.id.time_one, "field 'timeOne'", TextView.class);
    target.timeTwo = Utils.findRequiredViewAsType(source, R.id.time_two, "field 'timeTwo'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashOutFinishActivity target = this.target;
    // A repeated unbind() throws, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amount = null;
    target.ivState = null;
    target.timeOne = null;
    target.timeTwo = null;
    target.tvState = null;
  }
}
