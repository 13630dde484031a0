/*
 * Connects HomeFragment's view fields to the inflated layout and sends clicks on recommend and
 * newest to onViewClicked. HomeFragment gets this object as the Unbinder returned by
 * ButterKnife.bind. The constructor looks up each id in source and throws when a required view is
 * missing or has the wrong type. It keeps the two clickable views in its own fields so that unbind
 * can detach their listeners after clearing the fragment's fields. unbind may run only once.
 */
package com.fenrinex.university.recruit.business.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenrinex.university.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Held apart from the target's fields, so the listeners can still be removed after those fields
   * are set to null.
   */
  private View recommendView;
  private View newestView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LRecyclerView.class);
    View view;
    // The description string appears only in the exception thrown when the id is missing from
    // source.
    view = Utils.findRequiredView(source, R.id.recommend, "field 'recommend' and method 'onViewClicked'");
    target.recommend = Utils.castView(view, R.id.recommend, "field 'recommend'", TextView.class);
    recommendView = view;
    // ButterKnife's debouncing listener drops a second tap that comes before the first has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a field: the underline views take no clicks.
    target.recommendLian = Utils.findRequiredView(source, R.id.recommend_lian, "field 'recommendLian'");
    view = Utils.findRequiredView(source, R.id.newest, "field 'newest' and method 'onViewClicked'");
    target.newest = Utils.castView(view, R.id.newest, "field 'newest'", TextView.class);
    newestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.newestLian = Utils.findRequiredView(source, R.id.newest_lian, "field 'newestLian'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call throws, so the fragment must unbind at most once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recommend = null;
    target.recommendLian = null;
    target.newest = null;
    target.newestLian = null;

    // Removing the listeners lets go of the anonymous classes, which still hold the fragment.
    recommendView.setOnClickListener(null);
    recommendView = null;
    newestView.setOnClickListener(null);
    newestView = null;
  }
}
