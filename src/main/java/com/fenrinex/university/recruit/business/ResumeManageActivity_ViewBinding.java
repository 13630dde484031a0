/*
 * Connects a ResumeManageActivity to its three tab labels, its moveLine indicator and its
 * ViewPager. Each label is looked up, cast to TextView, assigned to the activity, and kept here.
 * It gets a debouncing click listener that calls onViewClicked. The indicator and pager are only
 * assigned. unbind nulls the activity's fields, detaches the three listeners and drops the kept
 * views, and a second call throws.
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

public class ResumeManageActivity_ViewBinding implements Unbinder {
  private ResumeManageActivity target;

  /**
   * There is one stored view per clickable label, each kept so unbind can remove its listener.
   */
  private View view7f090452;

  private View view7f0904cc;

  private View view7f0902c0;

  @UiThread
  public ResumeManageActivity_ViewBinding(ResumeManageActivity target) {
    // The decor view is the lookup root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeManageActivity_ViewBinding(final ResumeManageActivity target, View source) {
    this.target = target;

    View view;
    // The same local view is reused for each label; its value is copied into a field before the
    // next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.received, "field 'received' and method 'onViewClicked'");
    target.received = Utils.castView(view, R.id.received, "field 'received'", TextView.class);
    view7f090452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.see, "field 'see' and method 'onViewClicked'");
    target.see = Utils.castView(view, R.id.see, "field 'see'", TextView.class);
    view7f0904cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collection, "field 'collection' and method 'onViewClicked'");
    target.collection = Utils.castView(view, R.id.collection, "field 'collection'", TextView.class);
    view7f0902c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views take no clicks, so they are only looked up and cast, not stored here.
    target.moveLine = Utils.findRequiredViewAsType(source, R.id.move_line, "field 'moveLine'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeManageActivity target = this.target;
    // Because target is nulled next, a repeat call fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.received = null;
    target.see = null;
    target.collection = null;
    target.moveLine = null;
    target.viewPager = null;

    // Removing each listener means no debouncing listener on a label still holds a reference to
    // the activity after unbind.
    view7f090452.setOnClickListener(null);
    view7f090452 = null;
    view7f0904cc.setOnClickListener(null);
    view7f0904cc = null;
    view7f0902c0.setOnClickListener(null);
    view7f0902c0 = null;
  }
}
