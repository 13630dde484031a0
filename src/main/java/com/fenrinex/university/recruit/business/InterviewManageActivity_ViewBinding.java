/*
 * Binds InterviewManageActivity's two tab labels, its underline and its pager by id, and makes
 * both labels forward taps to onViewClicked. unbind clears the fields and detaches the listeners.
 */
package com.fenrinex.university.recruit.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrinex.university.R;

public class InterviewManageActivity_ViewBinding implements Unbinder {
  private InterviewManageActivity target;

  private View view2131231907;

  private View view2131231088;

  @UiThread
  public InterviewManageActivity_ViewBinding(InterviewManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterviewManageActivity_ViewBinding(final InterviewManageActivity target, View source) {
    this.target = target;

    View view;
    // Each label is looked up once and used both as the field and as the click source. castView
    // checks its type and fails if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.un_finish, "field 'unFinish' and method 'onViewClicked'");
    target.unFinish = Utils.castView(view, R.id.un_finish, "field 'unFinish'", TextView.class);
    view2131231907 = view;
    // Debounced, so a rapid double tap on a label causes only one page change.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", TextView.class);
    view2131231088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moveLine = Utils.findRequiredViewAsType(source, R.id.move_line, "field 'moveLine'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterviewManageActivity target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unFinish = null;
    target.finish = null;
    target.moveLine = null;
    target.viewPager = null;

    // Removing each listener drops the reference to the activity that the listener captured.
    view2131231907.setOnClickListener(null);
    view2131231907 = null;
    view2131231088.setOnClickListener(null);
    view2131231088 = null;
  }
}
