/*
 * Connects a ReleaseJobActivity to its views. The constructor looks up the address row and
 * tv_address under a root view and stores them in the activity's fields. Clicks on the row go
 * through a debouncing listener to onViewClicked. unbind undoes this and can run only once.
 */
package com.fenrinex.university.recruit.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrinex.university.R;

public class ReleaseJobActivity_ViewBinding implements Unbinder {
  private ReleaseJobActivity target;

  /**
   * This keeps the address row so unbind can detach its click listener.
   */
  private View view7f090102;

  @UiThread
  public ReleaseJobActivity_ViewBinding(ReleaseJobActivity target) {
    // The window's decor view is the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseJobActivity_ViewBinding(final ReleaseJobActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.address, "field 'selectArea' and method 'onViewClicked'");
    target.selectArea = Utils.castView(view, R.id.address, "field 'selectArea'", LinearLayout.class);
    view7f090102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseJobActivity target = this.target;
    // The first unbind clears target, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectArea = null;
    target.tvAddress = null;

    view7f090102.setOnClickListener(null);
    view7f090102 = null;
  }
}
