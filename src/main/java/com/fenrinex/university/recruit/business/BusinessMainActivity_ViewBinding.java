/*
 * Wires BusinessMainActivity to its layout. Each bound field is filled with the view of the
 * matching id under a root view, and the home, myself and news containers get click listeners that
 * forward to onViewClicked. The three container views are also kept in fields so unbind can detach
 * their listeners, after which every field on both sides is nulled. Binding must happen after
 * setContentView, since all lookups run against the current view tree.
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
import com.welrara.applibrary.util.NoSlideViewPager;

public class BusinessMainActivity_ViewBinding implements Unbinder {
  private BusinessMainActivity target;

  private View view2131231163;

  private View view2131231367;

  private View view2131231383;

  @UiThread
  public BusinessMainActivity_ViewBinding(BusinessMainActivity target) {
    // The one-argument form uses the window's decor view as the root, so every id in the inflated
    // content can be reached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessMainActivity_ViewBinding(final BusinessMainActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view has the wrong type. A layout missing
    // any of these views therefore fails at bind time rather than later with a null.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoSlideViewPager.class);
    target.homeIcon = Utils.findRequiredView(source, R.id.home_icon, "field 'homeIcon'");
    target.homeText = Utils.findRequiredViewAsType(source, R.id.home_text, "field 'homeText'", TextView.class);
    target.myselfIcon = Utils.findRequiredView(source, R.id.myself_icon, "field 'myselfIcon'");
    target.myselfText = Utils.findRequiredViewAsType(source, R.id.myself_text, "field 'myselfText'", TextView.class);
    target.newsIcon = Utils.findRequiredView(source, R.id.news_icon, "field 'newsIcon'");
    target.newsText = Utils.findRequiredViewAsType(source, R.id.news_text, "field 'newsText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_layout, "method 'onViewClicked'");
    view2131231163 = view;
    // Debounced listener: a click that arrives before the main thread has run the reset posted by
    // the previous click is dropped, so a fast double tap switches pages only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myself_layout, "method 'onViewClicked'");
    view2131231367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.news_layout, "method 'onViewClicked'");
    view2131231383 = view;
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
    BusinessMainActivity target = this.target;
    // A second unbind throws, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.homeIcon = null;
    target.homeText = null;
    target.myselfIcon = null;
    target.myselfText = null;
    target.newsIcon = null;
    target.newsText = null;

    // The anonymous listeners capture the activity, so clearing them drops that reference from the
    // views.
    view2131231163.setOnClickListener(null);
    view2131231163 = null;
    view2131231367.setOnClickListener(null);
    view2131231367 = null;
    view2131231383.setOnClickListener(null);
    view2131231383 = null;
  }
}
