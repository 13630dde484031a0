/*
 * Binds InvitationInterviewActivity's time label and routes taps on the time row to onViewClicked.
 * unbind nulls the label and detaches that listener.
 */
package com.fenrinex.university.recruit.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrinex.university.R;

public class InvitationInterviewActivity_ViewBinding implements Unbinder {
  private InvitationInterviewActivity target;

  private View view2131231714;

  @UiThread
  public InvitationInterviewActivity_ViewBinding(InvitationInterviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationInterviewActivity_ViewBinding(final InvitationInterviewActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks tv_time or if that view is not a TextView.
    target.recruitTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'recruitTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time, "method 'onViewClicked'");
    view2131231714 = view;
    // Debounced, so a quick double tap opens the picker only once instead of stacking two dialogs.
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
    InvitationInterviewActivity target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recruitTime = null;

    view2131231714.setOnClickListener(null);
    view2131231714 = null;
  }
}
