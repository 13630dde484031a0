/*
 * Connects ConfirmReceiveActivity to its layout. The constructor looks up the image grid and the
 * confirm button in a source view and routes confirm clicks to onViewClicked; unbind undoes both.
 */
package com.fenrinex.university.transaction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrinex.university.R;

public class ConfirmReceiveActivity_ViewBinding implements Unbinder {
  private ConfirmReceiveActivity target;

  private View confirmView;

  @UiThread
  public ConfirmReceiveActivity_ViewBinding(ConfirmReceiveActivity target) {
    // Uses the window's decor view as the search root, so the views must already be in the content
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmReceiveActivity_ViewBinding(ConfirmReceiveActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a GridLayout.
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'imageLayout'", GridLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into a single onViewClicked call,
    // which limits double submissions.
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
    ConfirmReceiveActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageLayout = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
