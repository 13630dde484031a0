/*
 * Connects ShopDetailActivity's annotated fields to the views found under a layout root and routes
 * seven click targets to its onViewClicked through debouncing listeners. Some click targets are
 * also fields, and others exist only as click sources. unbind reverses everything: it nulls each
 * field on the activity, then detaches and forgets each stored click view. The one-argument
 * constructor uses the window's decor view as that root.
 */
package com.fenrinex.university.pet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrinex.university.R;
import com.fenrinex.university.view.RatingBar;

public class ShopDetailActivity_ViewBinding implements Unbinder {
  private ShopDetailActivity target;

  /**
   * Each click view has its own reference so that unbind can detach its listener after the
   * activity's fields are cleared. For deal_layout, follow_layout and chat_layout these references
   * are the only ones kept.
   */
  private View view7f0802a1;

  private View view7f08015b;

  private View view7f080122;

  private View view7f0802fd;

  private View view7f080116;

  private View view7f080118;

  private View view7f08017a;

  @UiThread
  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    View view;
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.couponLl = Utils.findRequiredViewAsType(source, R.id.coupon_ll, "field 'couponLl'", LinearLayout.class);
    target.gridTag = Utils.findRequiredViewAsType(source, R.id.shop_tag, "field 'gridTag'", LinearLayout.class);
    target.moveLine = Utils.findRequiredViewAsType(source, R.id.move_line, "field 'moveLine'", RelativeLayout.class);
    // A view that is both a field and a click target is looked up once. It is then cast for the
    // field, stored for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.shop, "field 'shop' and method 'onViewClicked'");
    target.shop = Utils.castView(view, R.id.shop, "field 'shop'", TextView.class);
    view7f0802a1 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so one tap runs onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate, "field 'evaluate' and method 'onViewClicked'");
    target.evaluate = Utils.castView(view, R.id.evaluate, "field 'evaluate'", TextView.class);
    view7f08015b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.dealsNum = Utils.findRequiredViewAsType(source, R.id.deals_number, "field 'dealsNum'", TextView.class);
    target.favoriteNum = Utils.findRequiredViewAsType(source, R.id.favorite_num, "field 'favoriteNum'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.followText = Utils.findRequiredViewAsType(source, R.id.follow_text, "field 'followText'", TextView.class);
    // followTopView and followView are plain View fields, so they need no cast.
    target.followTopView = Utils.findRequiredView(source, R.id.follow_top_view, "field 'followTopView'");
    view = Utils.findRequiredView(source, R.id.favorite, "field 'favorite' and method 'onViewClicked'");
    target.favorite = view;
    view7f0802fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.followTopText = Utils.findRequiredViewAsType(source, R.id.follow_top_text, "field 'followTopText'", TextView.class);
    target.followView = Utils.findRequiredView(source, R.id.follow_view, "field 'followView'");
    target.rb = Utils.findRequiredViewAsType(source, R.id.rb, "field 'rb'", RatingBar.class);
    target.couponParent = Utils.findRequiredViewAsType(source, R.id.coupon_layout, "field 'couponParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.introduction, "field 'introduction' and method 'onViewClicked'");
    target.introduction = Utils.castView(view, R.id.introduction, "field 'introduction'", TextView.class);
    view7f080122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
    // These three views are bound to the click method only. The activity has no field for them.
    view = Utils.findRequiredView(source, R.id.deal_layout, "method 'onViewClicked'");
    view7f080116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_layout, "method 'onViewClicked'");
    view7f080118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_layout, "method 'onViewClicked'");
    view7f08017a = view;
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
    ShopDetailActivity target = this.target;
    // Guards against a second unbind, since target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the activity drop its references to the views.
    target.appBar = null;
    target.viewPager = null;
    target.image = null;
    target.couponLl = null;
    target.gridTag = null;
    target.moveLine = null;
    target.shop = null;
    target.evaluate = null;
    target.tag = null;
    target.shopName = null;
    target.dealsNum = null;
    target.favoriteNum = null;
    target.address = null;
    target.followText = null;
    target.followTopView = null;
    target.favorite = null;
    target.followTopText = null;
    target.followView = null;
    target.rb = null;
    target.couponParent = null;
    target.introduction = null;
    target.bottomLayout = null;

    // Detaching each listener breaks the link from the views back to the activity, and the stored
    // references are then dropped as well.
    view7f0802a1.setOnClickListener(null);
    view7f0802a1 = null;
    view7f08015b.setOnClickListener(null);
    view7f08015b = null;
    view7f0802fd.setOnClickListener(null);
    view7f0802fd = null;
    view7f080122.setOnClickListener(null);
    view7f080122 = null;
    view7f080116.setOnClickListener(null);
    view7f080116 = null;
    view7f080118.setOnClickListener(null);
    view7f080118 = null;
    view7f08017a.setOnClickListener(null);
    view7f08017a = null;
  }
}
