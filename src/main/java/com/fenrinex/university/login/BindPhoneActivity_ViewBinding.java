/*
 * Attaches BindPhoneActivity to its views. The two EditText fields come from plain lookups, and
 * get_verification serves both as the getVerification field and as a click source, while confirm
 * only gets a listener. Clicks from both go to the one onViewClicked, and unbind clears the fields
 * and detaches both listeners.
 */
package com.fenrinex.university.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.fenrinex.university.R;

/**
 * Binds BindPhoneActivity's fields and sends clicks on get_verification and confirm to
 * onViewClicked.
 */
public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View viewGetVerification;

  private View viewConfirm;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the window's decor view as the root, so it has to be called after setContentView or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", EditText.class);
    target.verification = Utils.findRequiredViewAsType(source, R.id.verification, "field 'verification'", EditText.class);
    // One lookup serves both the field and the listener; castView then checks that the view is an
    // RTextView and throws with the field name if it is not.
    view = Utils.findRequiredView(source, R.id.get_verification, "field 'getVerification' and method 'onViewClicked'");
    target.getVerification = Utils.castView(view, R.id.get_verification, "field 'getVerification'", RTextView.class);
    viewGetVerification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    viewConfirm = view;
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
    BindPhoneActivity target = this.target;
    // A second unbind throws here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.account = null;
    target.verification = null;
    target.getVerification = null;

    // Detaching the listeners drops their captured reference to the activity.
    viewGetVerification.setOnClickListener(null);
    viewGetVerification = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
