/*
 * Binds MyInterviewActivity's two tab labels, underline and pager, and routes clicks on both
 * labels to onViewClicked. unbind clears the four fields, detaches both listeners and throws if
 * called a second time.
 */
package com.fenrinex.university.recruit.personal;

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

public class MyInterviewActivity_ViewBinding implements Unbinder {
  private MyInterviewActivity target;

  /**
   * Held so unbind can remove the click listener from the same view object.
   */
  private View unFinishView;

  private View finishView;

  @UiThread
  public MyInterviewActivity_ViewBinding(MyInterviewActivity target) {
    // Looks in the window's decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInterviewActivity_ViewBinding(final MyInterviewActivity target, View source) {
    this.target = target;

    View view;
    // un_finish is found once and used both as the unFinish field and as the click source, so the
    // field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.un_finish, "field 'unFinish' and method 'onViewClicked'");
    target.unFinish = Utils.castView(view, R.id.un_finish, "field 'unFinish'", TextView.class);
    unFinishView = view;
    // The debouncing listener drops a second click that comes before it re-enables, so a double
    // tap switches page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", TextView.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup throws if its view is missing or of another type.
    target.moveLine = Utils.findRequiredViewAsType(source, R.id.move_line, "field 'moveLine'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInterviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unFinish = null;
    target.finish = null;
    target.moveLine = null;
    target.viewPager = null;

    unFinishView.setOnClickListener(null);
    unFinishView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
