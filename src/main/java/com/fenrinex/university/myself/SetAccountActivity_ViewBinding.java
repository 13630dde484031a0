/*
 * Binds the two account input fields of SetAccountActivity and forwards debounced clicks on the
 * confirm view to its onViewClicked; unbind undoes both and throws if called twice.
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

public class SetAccountActivity_ViewBinding implements Unbinder {
  private SetAccountActivity target;

  private View view_confirm;

  /**
   * Activity form: uses the window's decor view as the search root, so it works only after
   * setContentView.
   */
  @UiThread
  public SetAccountActivity_ViewBinding(SetAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetAccountActivity_ViewBinding(final SetAccountActivity target, View source) {
    this.target = target;

    target.accountName = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'accountName'", EditText.class);
    target.accountFullname = Utils.findRequiredViewAsType(source, R.id.account_fullname, "field 'accountFullname'", EditText.class);
    View view;
    // Only confirm is kept in a field, since its listener is the one thing unbind must detach.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view_confirm = view;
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
    SetAccountActivity target = this.target;
    // Nulling target first makes a repeated unbind fail here instead of reaching the cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountName = null;
    target.accountFullname = null;

    view_confirm.setOnClickListener(null);
    view_confirm = null;
  }
}
