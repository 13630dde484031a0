/*
 * Looks up MainActivity's pager, five tab icons, five tab labels and a news dot in a view tree and
 * stores them in the activity's fields. It then attaches click listeners to the five tab layouts,
 * and all five call the same onViewClicked. unbind reverses this exactly once: it clears the
 * activity's fields, detaches the listeners and drops its own references. Every lookup is a
 * required one, so a missing id or a view of the wrong type makes construction fail instead of
 * leaving a field null.
 */
package com.fenrinex.university;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrara.applibrary.util.NoSlideViewPager;
import com.fenrinex.university.R;

/**
 * Binds MainActivity's pager, tab icons, tab texts and news dot, and routes the five tab clicks to onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind is detected.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can remove this layout's listener; the other four layout fields serve the
   * same purpose.
   */
  private View viewHomeLayout;

  private View viewBuyPetLayout;

  private View viewCourseLayout;

  private View viewNewsLayout;

  private View viewMyselfLayout;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused for each clickable layout so that the same view can be both stored and given its
    // listener.
    View view;
    // The typed lookup casts the found view and fails if it has another class. The string names
    // the field in that failure message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoSlideViewPager.class);
    target.homeIcon = Utils.findRequiredView(source, R.id.home_icon, "field 'homeIcon'");
    target.buyPetIcon = Utils.findRequiredView(source, R.id.buy_pet_icon, "field 'buyPetIcon'");
    target.courseIcon = Utils.findRequiredView(source, R.id.course_icon, "field 'courseIcon'");
    target.newsIcon = Utils.findRequiredView(source, R.id.news_icon, "field 'newsIcon'");
    target.myselfIcon = Utils.findRequiredView(source, R.id.myself_icon, "field 'myselfIcon'");
    target.homeText = Utils.findRequiredViewAsType(source, R.id.home_text, "field 'homeText'", TextView.class);
    target.buyPetText = Utils.findRequiredViewAsType(source, R.id.buy_pet_text, "field 'buyPetText'", TextView.class);
    target.courseText = Utils.findRequiredViewAsType(source, R.id.course_text, "field 'courseText'", TextView.class);
    target.newsText = Utils.findRequiredViewAsType(source, R.id.news_text, "field 'newsText'", TextView.class);
    target.myselfText = Utils.findRequiredViewAsType(source, R.id.myself_text, "field 'myselfText'", TextView.class);
    target.redNews = Utils.findRequiredView(source, R.id.red_news, "field 'redNews'");
    view = Utils.findRequiredView(source, R.id.home_layout, "method 'onViewClicked'");
    viewHomeLayout = view;
    // A DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it,
    // so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can tell the five tabs apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_pet_layout, "method 'onViewClicked'");
    viewBuyPetLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_layout, "method 'onViewClicked'");
    viewCourseLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.news_layout, "method 'onViewClicked'");
    viewNewsLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myself_layout, "method 'onViewClicked'");
    viewMyselfLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call, because target is cleared before anything else
   * is touched.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so the activity no longer holds these views after
    // unbinding.
    target.viewPager = null;
    target.homeIcon = null;
    target.buyPetIcon = null;
    target.courseIcon = null;
    target.newsIcon = null;
    target.myselfIcon = null;
    target.homeText = null;
    target.buyPetText = null;
    target.courseText = null;
    target.newsText = null;
    target.myselfText = null;
    target.redNews = null;

    // Each listener captures the activity, so it is detached before the layout reference is
    // dropped.
    viewHomeLayout.setOnClickListener(null);
    viewHomeLayout = null;
    viewBuyPetLayout.setOnClickListener(null);
    viewBuyPetLayout = null;
    viewCourseLayout.setOnClickListener(null);
    viewCourseLayout = null;
    viewNewsLayout.setOnClickListener(null);
    viewNewsLayout = null;
    viewMyselfLayout.setOnClickListener(null);
    viewMyselfLayout = null;
  }
}
