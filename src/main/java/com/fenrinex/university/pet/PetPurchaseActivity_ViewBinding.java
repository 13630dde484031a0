/*
 * Binds the views of a PetPurchaseActivity's layout into its fields and routes taps on ten views
 * to the activity's single onViewClicked(View) method, which has to tell them apart by view id.
 * The constructor looks up each view by id under a root view and fails fast if one is missing or
 * has the wrong type. It keeps each clickable view in its own field so unbind can later detach
 * that view's listener. unbind reverses the work: it nulls the activity's view fields, clears the
 * listeners and drops its own references, and it may run only once per binding.
 */
package com.fenrinex.university.pet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.fenrinex.university.R;

public class PetPurchaseActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, which makes a second unbind
   * call throw.
   */
  private PetPurchaseActivity target;

  /**
   * Holds the buy_pet view so unbind can remove its click listener. The other View fields below do
   * the same for the other clickable views.
   */
  private View view2131230877;

  private View view2131231077;

  private View view2131231073;

  private View view2131231075;

  private View view2131230768;

  private View view2131230773;

  private View view2131230950;

  private View view2131230776;

  private View view2131231958;

  private View view2131231525;

  @UiThread
  public PetPurchaseActivity_ViewBinding(PetPurchaseActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set before this runs; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PetPurchaseActivity_ViewBinding(final PetPurchaseActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the
    // id is absent under source or the view is not of the given class. A layout that drops or
    // retypes one of these views therefore stops binding at once instead of leaving a null field.
    target.petImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'petImage'", ImageView.class);
    target.couponParent = Utils.findRequiredViewAsType(source, R.id.coupon_parent, "field 'couponParent'", RelativeLayout.class);
    target.petName = Utils.findRequiredViewAsType(source, R.id.pet_name, "field 'petName'", TextView.class);
    target.petSex = Utils.findRequiredViewAsType(source, R.id.pet_sex, "field 'petSex'", RTextView.class);
    target.couponName = Utils.findRequiredViewAsType(source, R.id.coupon_name, "field 'couponName'", TextView.class);
    target.couponLimit = Utils.findRequiredViewAsType(source, R.id.coupon_limit, "field 'couponLimit'", TextView.class);
    target.couponTerm = Utils.findRequiredViewAsType(source, R.id.coupon_term, "field 'couponTerm'", TextView.class);
    target.couponValue = Utils.findRequiredViewAsType(source, R.id.coupon_value, "field 'couponValue'", TextView.class);
    target.couponType = Utils.findRequiredViewAsType(source, R.id.coupon_type, "field 'couponType'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.freight = Utils.findRequiredViewAsType(source, R.id.freight, "field 'freight'", TextView.class);
    target.couponAmount = Utils.findRequiredViewAsType(source, R.id.coupon_amount, "field 'couponAmount'", TextView.class);
    target.petBirthday = Utils.findRequiredViewAsType(source, R.id.pet_birthday, "field 'petBirthday'", TextView.class);
    target.petLevel = Utils.findRequiredViewAsType(source, R.id.pet_level, "field 'petLevel'", TextView.class);
    target.petInsectVaccine = Utils.findRequiredViewAsType(source, R.id.pet_insect_vaccine, "field 'petInsectVaccine'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.petPrice = Utils.findRequiredViewAsType(source, R.id.pet_price, "field 'petPrice'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    // A view that is both a field and a click target is looked up once as a plain View and then
    // cast, so the field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.buy_pet, "field 'buyPet' and method 'onViewClicked'");
    target.buyPet = Utils.castView(view, R.id.buy_pet, "field 'buyPet'", TextView.class);
    view2131230877 = view;
    // DebouncingOnClickListener ignores taps that arrive right after one it has just accepted,
    // which guards against double actions from quick repeated taps. doClick passes on the tapped
    // view so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopAddressDetail = Utils.findRequiredViewAsType(source, R.id.shop_address_detail, "field 'shopAddressDetail'", TextView.class);
    target.shopAddress = Utils.findRequiredViewAsType(source, R.id.shop_address, "field 'shopAddress'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.addressDetail = Utils.findRequiredViewAsType(source, R.id.address_detail, "field 'addressDetail'", TextView.class);
    target.namePhone = Utils.findRequiredViewAsType(source, R.id.name_phone, "field 'namePhone'", TextView.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'addressLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.express_fast_layout, "field 'expressFast' and method 'onViewClicked'");
    target.expressFast = Utils.castView(view, R.id.express_fast_layout, "field 'expressFast'", LinearLayout.class);
    view2131231077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.express_city_layout, "field 'expressCity' and method 'onViewClicked'");
    target.expressCity = Utils.castView(view, R.id.express_city_layout, "field 'expressCity'", LinearLayout.class);
    view2131231073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.express_delivery_layout, "field 'expressDelivery' and method 'onViewClicked'");
    target.expressDelivery = Utils.castView(view, R.id.express_delivery_layout, "field 'expressDelivery'", LinearLayout.class);
    view2131231075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.expressType = Utils.findRequiredViewAsType(source, R.id.express_type, "field 'expressType'", LinearLayout.class);
    // These three are bound as plain View with no cast, so their fields accept any view type the
    // layout uses.
    target.aliIcon = Utils.findRequiredView(source, R.id.ali_icon, "field 'aliIcon'");
    target.remindersIv = Utils.findRequiredView(source, R.id.reminders_iv, "field 'remindersIv'");
    target.wechatIcon = Utils.findRequiredView(source, R.id.wechat_icon, "field 'wechatIcon'");
    // From here on the views are click targets only: no activity field receives them, and only the
    // local View field keeps each one for unbind.
    view = Utils.findRequiredView(source, R.id.address_more, "method 'onViewClicked'");
    view2131230768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement, "method 'onViewClicked'");
    view2131230773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_layout, "method 'onViewClicked'");
    view2131230950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ali_layout, "method 'onViewClicked'");
    view2131230776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_layout, "method 'onViewClicked'");
    view2131231958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reminders_select, "method 'onViewClicked'");
    view2131231525 = view;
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
    // Copying target to a local and nulling the field first makes a repeated unbind fail with the
    // exception below instead of clearing fields twice.
    PetPurchaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view references lets the view tree be released even while the
    // activity object lives on. Any activity code that touches these fields after unbind sees
    // null.
    target.petImage = null;
    target.couponParent = null;
    target.petName = null;
    target.petSex = null;
    target.couponName = null;
    target.couponLimit = null;
    target.couponTerm = null;
    target.couponValue = null;
    target.couponType = null;
    target.amount = null;
    target.freight = null;
    target.couponAmount = null;
    target.petBirthday = null;
    target.petLevel = null;
    target.petInsectVaccine = null;
    target.tvCoupon = null;
    target.petPrice = null;
    target.shopName = null;
    target.buyPet = null;
    target.shopAddressDetail = null;
    target.shopAddress = null;
    target.address = null;
    target.addressDetail = null;
    target.namePhone = null;
    target.addressLayout = null;
    target.expressFast = null;
    target.expressCity = null;
    target.expressDelivery = null;
    target.expressType = null;
    target.aliIcon = null;
    target.remindersIv = null;
    target.wechatIcon = null;

    // Removing each listener breaks the link from the view back to the activity held by the
    // anonymous listener. The field is nulled afterwards so this binding keeps no reference
    // either.
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131231077.setOnClickListener(null);
    view2131231077 = null;
    view2131231073.setOnClickListener(null);
    view2131231073 = null;
    view2131231075.setOnClickListener(null);
    view2131231075 = null;
    view2131230768.setOnClickListener(null);
    view2131230768 = null;
    view2131230773.setOnClickListener(null);
    view2131230773 = null;
    view2131230950.setOnClickListener(null);
    view2131230950 = null;
    view2131230776.setOnClickListener(null);
    view2131230776 = null;
    view2131231958.setOnClickListener(null);
    view2131231958 = null;
    view2131231525.setOnClickListener(null);
    view2131231525 = null;
  }
}
