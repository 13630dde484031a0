/*
 * Wires ShopGoodsFragment's fields to their views and routes taps on the newest, sold and price
 * views to onViewClicked. The constructor assigns fields and listeners in one pass. It keeps the
 * three clickable views so unbind can detach their listeners. unbind nulls the fields, removes the
 * listeners and drops those view references, and it may run only once.
 */
package com.fenrinex.university.pet.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenrinex.university.R;

public class ShopGoodsFragment_ViewBinding implements Unbinder {
  private ShopGoodsFragment target;

  private View newestView;
  private View selledView;
  /**
   * The fragment has no field for the view with id price, so this reference is the only way unbind
   * can reach its listener.
   */
  private View priceView;

  @UiThread
  public ShopGoodsFragment_ViewBinding(final ShopGoodsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LRecyclerView.class);
    View view;
    // findRequiredView followed by castView lets the same view serve as both the newest field and
    // a click source.
    view = Utils.findRequiredView(source, R.id.newest, "field 'newest' and method 'onViewClicked'");
    target.newest = Utils.castView(view, R.id.newest, "field 'newest'", TextView.class);
    newestView = view;
    // DebouncingOnClickListener blocks later debounced clicks until the main thread runs its
    // posted re-enable, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The price field comes from price_text, a different view from the clickable price view wired
    // at the end.
    target.price = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selled, "field 'tv_selled' and method 'onViewClicked'");
    target.tv_selled = Utils.castView(view, R.id.selled, "field 'tv_selled'", TextView.class);
    selledView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commentView = Utils.findRequiredView(source, R.id.comment_view, "field 'commentView'");
    // Only a listener is attached for id price; no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.price, "method 'onViewClicked'");
    priceView = view;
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
    ShopGoodsFragment target = this.target;
    // Nulling target on the first call makes any repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.newest = null;
    target.price = null;
    target.tv_selled = null;
    target.commentView = null;

    // Listeners are removed before the references are dropped, so taps on views that outlive the
    // binding no longer reach the fragment.
    newestView.setOnClickListener(null);
    newestView = null;
    selledView.setOnClickListener(null);
    selledView = null;
    priceView.setOnClickListener(null);
    priceView = null;
  }
}
