/*
 * Binds SettingActivity's code and password fields and attaches debounced listeners to its about,
 * get-code, change-password and logout views. Each listener calls the same onViewClicked, which
 * switches on the view id. unbind clears the fields and listeners and throws if the binding was
 * already cleared.
 */
package com.fenrinex.university.myself;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrinex.university.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view_about_layout;

  private View view_get_code;

  private View view_change_password;

  private View view_logout;

  /**
   * Activity form: searches from the window's decor view, so setContentView must already have run.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Required lookups with a type check; a missing id or a view that is not an EditText throws
    // here with the field name in the message.
    target.verifyCode = Utils.findRequiredViewAsType(source, R.id.verify_code, "field 'verifyCode'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.about_layout, "method 'onViewClicked'");
    view_about_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_code, "method 'onViewClicked'");
    view_get_code = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_password, "method 'onViewClicked'");
    view_change_password = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "method 'onViewClicked'");
    view_logout = view;
    // Like the other three, the logout listener is debounced, so a rapid second tap is dropped
    // before it can restart logout.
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
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verifyCode = null;
    target.password = null;

    // Detaching each listener releases its captured reference to the activity, and the field is
    // then nulled.
    view_about_layout.setOnClickListener(null);
    view_about_layout = null;
    view_get_code.setOnClickListener(null);
    view_get_code = null;
    view_change_password.setOnClickListener(null);
    view_change_password = null;
    view_logout.setOnClickListener(null);
    view_logout = null;
  }
}
