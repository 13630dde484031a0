/*
 * Connects LoginActivity to its layout. The constructor looks up each required view, stores it in
 * the activity's fields, and gives seven clickable views listeners that forward to onViewClicked.
 * The clickable views are also kept in this object's own fields, so unbind can detach their
 * listeners. unbind then clears every reference, after which the binding cannot be used again.
 */
package com.fenrinex.university.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.fenrinex.university.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private LoginActivity target;

  /**
   * Each of these fields holds one clicked view only so that unbind can remove its listener. Three
   * of them, for protocol_layout, login_wechat and back, have no matching field on the activity.
   */
  private View view7f0900fa;

  private View view7f0901db;

  private View view7f0903ad;

  private View view7f09008f;

  private View view7f090158;

  private View view7f090182;

  private View view7f09003d;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds against the window's decor view, so every id is searched for across the activity's
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup throws an exception naming the field if the id is missing from the
    // layout or the view has another type, so a layout mismatch shows up at bind time.
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", EditText.class);
    target.verification = Utils.findRequiredViewAsType(source, R.id.verification, "field 'verification'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    // A view that is both a field and a click target is found once, cast into the activity field,
    // remembered here and given a listener.
    view = Utils.findRequiredView(source, R.id.get_verification, "field 'getVerification' and method 'onViewClicked'");
    target.getVerification = Utils.castView(view, R.id.get_verification, "field 'getVerification'", RTextView.class);
    view7f0900fa = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before its posted re-enable
    // runs, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", RTextView.class);
    view7f0901db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    view = Utils.findRequiredView(source, R.id.privacy_protocol_app, "field 'privacyProtocol' and method 'onViewClicked'");
    target.privacyProtocol = Utils.castView(view, R.id.privacy_protocol_app, "field 'privacyProtocol'", TextView.class);
    view7f0903ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProtocolApp = Utils.findRequiredViewAsType(source, R.id.tv_protocol_app, "field 'tvProtocolApp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change, "field 'change' and method 'onViewClicked'");
    target.change = Utils.castView(view, R.id.change, "field 'change'", TextView.class);
    view7f09008f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are only click targets, so nothing is written to the activity for them.
    view = Utils.findRequiredView(source, R.id.protocol_layout, "method 'onViewClicked'");
    view7f090182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_wechat, "method 'onViewClicked'");
    view7f090158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f09003d = view;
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
    LoginActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so the check above trips on any later call.
    this.target = null;

    // Nulling the activity's fields drops its references to the layout's views.
    target.account = null;
    target.verification = null;
    target.password = null;
    target.getVerification = null;
    target.confirm = null;
    target.tvProtocol = null;
    target.privacyProtocol = null;
    target.tvProtocolApp = null;
    target.change = null;

    // Listeners are removed before the references are dropped, so the views no longer hold a path
    // back to the activity.
    view7f0900fa.setOnClickListener(null);
    view7f0900fa = null;
    view7f0901db.setOnClickListener(null);
    view7f0901db = null;
    view7f0903ad.setOnClickListener(null);
    view7f0903ad = null;
    view7f09008f.setOnClickListener(null);
    view7f09008f = null;
    view7f090182.setOnClickListener(null);
    view7f090182 = null;
    view7f090158.setOnClickListener(null);
    view7f090158 = null;
    view7f09003d.setOnClickListener(null);
    view7f09003d = null;
  }
}
