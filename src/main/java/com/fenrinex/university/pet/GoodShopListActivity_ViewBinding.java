/*
 * Binds GoodShopListActivity's annotated fields to views found under a source view and routes
 * clicks on the area, seller-type and sales views to onViewClicked. The three clicked views are
 * kept in fields so that unbind can detach their listeners. unbind also sets every bound field to
 * null and throws if it is called a second time.
 */
package com.fenrinex.university.pet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenrinex.university.R;

public class GoodShopListActivity_ViewBinding implements Unbinder {
  private GoodShopListActivity target;

  private View areaClickView;
  private View sellerTypeClickView;
  private View salesClickView;

  @UiThread
  public GoodShopListActivity_ViewBinding(GoodShopListActivity target) {
    // Searches from the window's decor view, so any view in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodShopListActivity_ViewBinding(final GoodShopListActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup expects its id to exist under source; the description string names
    // the field or method used when it does not.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LRecyclerView.class);
    target.underLine = Utils.findRequiredView(source, R.id.under_line, "field 'underLine'");
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.ivSales = Utils.findRequiredView(source, R.id.iv_sales, "field 'ivSales'");
    target.tvSellerType = Utils.findRequiredViewAsType(source, R.id.tv_seller_type, "field 'tvSellerType'", TextView.class);
    target.ivSellerType = Utils.findRequiredView(source, R.id.iv_seller_type, "field 'ivSellerType'");
    // The area view is both the location field and a click target, so it is looked up once, cast
    // for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.area, "field 'location' and method 'onViewClicked'");
    target.location = Utils.castView(view, R.id.area, "field 'location'", TextView.class);
    areaClickView = view;
    // DebouncingOnClickListener turns rapid repeated taps into one call, and every click is
    // forwarded with the view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The seller_type and sales views only receive click listeners; no field of the activity is
    // bound to them.
    view = Utils.findRequiredView(source, R.id.seller_type, "method 'onViewClicked'");
    sellerTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sales, "method 'onViewClicked'");
    salesClickView = view;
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
    GoodShopListActivity target = this.target;
    // target is cleared on the first call, so a repeated unbind fails here before anything is
    // touched twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.underLine = null;
    target.parent = null;
    target.tvSales = null;
    target.ivSales = null;
    target.tvSellerType = null;
    target.ivSellerType = null;
    target.location = null;

    // Listeners are detached before the stored views are released, so these views stop forwarding
    // clicks to the activity.
    areaClickView.setOnClickListener(null);
    areaClickView = null;
    sellerTypeClickView.setOnClickListener(null);
    sellerTypeClickView = null;
    salesClickView.setOnClickListener(null);
    salesClickView = null;
  }
}
