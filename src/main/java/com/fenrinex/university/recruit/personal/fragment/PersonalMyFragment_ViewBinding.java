/*
 * Connects PersonalMyFragment to its four menu views. The constructor looks each one up in the
 * source view, keeps it in a field and routes its clicks to the fragment's onViewClicked, passing
 * the clicked view. unbind undoes this, clearing the target and each listener and field so the
 * views no longer hold the fragment; it may run only once per instance.
 */
package com.fenrinex.university.recruit.personal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrinex.university.R;

public class PersonalMyFragment_ViewBinding implements Unbinder {
  private PersonalMyFragment target;

  private View myDeliveryView;
  private View interviewNoticeView;
  private View myCollectionView;
  private View jobIntentionView;

  @UiThread
  public PersonalMyFragment_ViewBinding(final PersonalMyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, so a layout lacking any of the
    // four views fails at binding rather than on click; the message names the method that needed
    // it.
    view = Utils.findRequiredView(source, R.id.my_delivery, "method 'onViewClicked'");
    myDeliveryView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.interview_notice, "method 'onViewClicked'");
    interviewNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_collection, "method 'onViewClicked'");
    myCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.job_intention, "method 'onViewClicked'");
    jobIntentionView = view;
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
    // target doubles as the bound flag: a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the fields are dropped, since each anonymous listener captures
    // the fragment and would otherwise keep it reachable from the views.
    myDeliveryView.setOnClickListener(null);
    myDeliveryView = null;
    interviewNoticeView.setOnClickListener(null);
    interviewNoticeView = null;
    myCollectionView.setOnClickListener(null);
    myCollectionView = null;
    jobIntentionView.setOnClickListener(null);
    jobIntentionView = null;
  }
}
