/*
 * Connects ShopInfoActivity to its layout. The constructor fills the activity's logo, shop name
 * and introduction fields. It also sends clicks on the three surrounding layout rows to the
 * activity's onViewClicked, passing the tapped row so the activity can tell them apart. The row
 * views are kept in private fields so unbind can detach their listeners after it clears the
 * activity's fields. unbind may run only once, because target doubles as the bound flag.
 */
package com.fenrinex.university.myself;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrinex.university.R;

public class ShopInfoActivity_ViewBinding implements Unbinder {
  private ShopInfoActivity target;

  private View view_logo_layout;

  private View view_shop_name_layout;

  private View view_introduction_layout;

  /**
   * Uses the window's decor view as the lookup root, so each id must be somewhere in the
   * activity's content.
   */
  @UiThread
  public ShopInfoActivity_ViewBinding(ShopInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopInfoActivity_ViewBinding(final ShopInfoActivity target, View source) {
    this.target = target;

    target.shopLogo = Utils.findRequiredViewAsType(source, R.id.shop_logo, "field 'shopLogo'", RoundedImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.introduction = Utils.findRequiredViewAsType(source, R.id.introduction, "field 'introduction'", TextView.class);
    View view;
    // Each lookup throws IllegalStateException if the id is missing from source, so a layout
    // without one of these rows fails at bind time instead of on the first click.
    view = Utils.findRequiredView(source, R.id.logo_layout, "method 'onViewClicked'");
    view_logo_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_name_layout, "method 'onViewClicked'");
    view_shop_name_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.introduction_layout, "method 'onViewClicked'");
    view_introduction_layout = view;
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
    ShopInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopLogo = null;
    target.shopName = null;
    target.introduction = null;

    view_logo_layout.setOnClickListener(null);
    view_logo_layout = null;
    view_shop_name_layout.setOnClickListener(null);
    view_shop_name_layout = null;
    view_introduction_layout.setOnClickListener(null);
    view_introduction_layout = null;
  }
}
