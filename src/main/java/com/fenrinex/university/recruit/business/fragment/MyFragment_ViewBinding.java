/*
 * Hooks MyFragment's four menu views, release_job, job_manage, resume_manage and interview_manage,
 * to its onViewClicked method; ButterKnife.bind in MyFragment returns this object as its Unbinder.
 * The constructor looks up each id in source and throws if one is missing. It keeps each view so
 * unbind can remove its listener. No fragment fields are set, because the fragment declares none;
 * unbind only drops the target and the listeners, and may run once.
 */
package com.fenrinex.university.recruit.business.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrinex.university.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * These four references exist only so unbind can reach the views again.
   */
  private View releaseJobView;
  private View jobManageView;
  private View resumeManageView;
  private View interviewManageView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.release_job, "method 'onViewClicked'");
    releaseJobView = view;
    // The debouncing listener drops a second quick tap, so a double tap opens one activity, not
    // two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.job_manage, "method 'onViewClicked'");
    jobManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.resume_manage, "method 'onViewClicked'");
    resumeManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.interview_manage, "method 'onViewClicked'");
    interviewManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching each listener releases the anonymous classes that still hold the fragment.
    releaseJobView.setOnClickListener(null);
    releaseJobView = null;
    jobManageView.setOnClickListener(null);
    jobManageView = null;
    resumeManageView.setOnClickListener(null);
    resumeManageView = null;
    interviewManageView.setOnClickListener(null);
    interviewManageView = null;
  }
}
