/*
 * Connects OrderDetailActivity's annotated fields to the views of its layout and wires the two
 * bottom buttons to onViewClicked; unbind undoes both. The constructor looks each id up in the
 * source view and casts it to the field's type. A missing view or wrong type makes ButterKnife's
 * Utils throw, so the layout must contain every id. Because unbind clears target first, a second
 * call throws IllegalStateException.
 */
package com.fenrinex.university.transaction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.fenrinex.university.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private OrderDetailActivity target;

  /**
   * Kept only so unbind can detach the click listeners from these two views.
   */
  private View tvRightView;
  private View tvLeftView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // With only the activity given, the window's decor view is the search root, so the content
    // view must already be set, as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.petBirthday = Utils.findRequiredViewAsType(source, R.id.pet_birthday, "field 'petBirthday'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.namePhone = Utils.findRequiredViewAsType(source, R.id.name_phone, "field 'namePhone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.petImage = Utils.findRequiredViewAsType(source, R.id.pet_image, "field 'petImage'", ImageView.class);
    target.petName = Utils.findRequiredViewAsType(source, R.id.pet_name, "field 'petName'", TextView.class);
    target.petSex = Utils.findRequiredViewAsType(source, R.id.pet_sex, "field 'petSex'", RTextView.class);
    target.petPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'petPrice'", TextView.class);
    target.petLevel = Utils.findRequiredViewAsType(source, R.id.pet_level, "field 'petLevel'", TextView.class);
    target.petInsectVaccine = Utils.findRequiredViewAsType(source, R.id.pet_insect_vaccine, "field 'petInsectVaccine'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
    target.shopPrice = Utils.findRequiredViewAsType(source, R.id.shop_price, "field 'shopPrice'", TextView.class);
    target.petExpress = Utils.findRequiredViewAsType(source, R.id.shop_express_text, "field 'petExpress'", TextView.class);
    target.freight = Utils.findRequiredViewAsType(source, R.id.freight, "field 'freight'", TextView.class);
    target.couponAmount = Utils.findRequiredViewAsType(source, R.id.coupon_amount, "field 'couponAmount'", TextView.class);
    target.realPrice = Utils.findRequiredViewAsType(source, R.id.shop_real_price, "field 'realPrice'", TextView.class);
    target.payTypeText = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payTypeText'", TextView.class);
    // tv_right is fetched as a plain View because it serves both as the tvRight field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.watch = Utils.findRequiredViewAsType(source, R.id.watch, "field 'watch'", RelativeLayout.class);
    target.payTypeLayout = Utils.findRequiredViewAsType(source, R.id.pay_type_layout, "field 'payTypeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.petBirthday = null;
    target.state = null;
    target.namePhone = null;
    target.address = null;
    target.shopName = null;
    target.petImage = null;
    target.petName = null;
    target.petSex = null;
    target.petPrice = null;
    target.petLevel = null;
    target.petInsectVaccine = null;
    target.orderNo = null;
    target.shopPrice = null;
    target.petExpress = null;
    target.freight = null;
    target.couponAmount = null;
    target.realPrice = null;
    target.payTypeText = null;
    target.tvRight = null;
    target.tvLeft = null;
    target.watch = null;
    target.payTypeLayout = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the target activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
