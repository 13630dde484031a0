/*
 * Wires CashOutActivity to its layout. Two fields are filled by id, and three clickable views get
 * debouncing listeners that all call the activity's onViewClicked(View), whose switch separates
 * them by id. The three clickable views are kept here only so unbind() can remove their listeners.
 * unbind() then nulls the two fields and may run only once.
 */
package com.fenrinex.university.myself;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrinex.university.R;

public class CashOutActivity_ViewBinding implements Unbinder {
  private CashOutActivity target;

  /**
   * No activity field exists for these three views, so these references are the only handles for
   * detaching their listeners.
   */
  private View setAccountView;
  private View allView;
  private View confirmView;

  @UiThread
  public CashOutActivity_ViewBinding(CashOutActivity target) {
    // Uses the decor view as the root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashOutActivity_ViewBinding(final CashOutActivity target, View source) {
    this.target = target;

    View view;
    // Throws if account_tv or account_ev is missing or is of another class.
    target.account = Utils.findRequiredViewAsType(source, R.id.account_tv, "field 'account'", TextView.class);
    target.accountEv = Utils.findRequiredViewAsType(source, R.id.account_ev, "field 'accountEv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.set_account, "method 'onViewClicked'");
    setAccountView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to the shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all, "method 'onViewClicked'");
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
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
    CashOutActivity target = this.target;
    // A second call fails here because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.account = null;
    target.accountEv = null;

    setAccountView.setOnClickListener(null);
    setAccountView = null;
    allView.setOnClickListener(null);
    allView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
