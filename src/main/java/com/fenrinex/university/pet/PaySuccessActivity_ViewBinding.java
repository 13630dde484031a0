/*
 * Connects a PaySuccessActivity to its layout. The constructor looks up each required view by id
 * and stores it in the activity's field. It also gives the confirm button a click listener that
 * forwards to onViewClicked. unbind clears those fields and removes the listener, and it can
 * succeed only once.
 */
package com.fenrinex.university.pet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.fenrinex.university.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  /**
   * Holds the confirm view only so unbind can detach its listener.
   */
  private View view2131230937;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // The decor view is the search root, so the content view must be set first. PaySuccessActivity
    // calls setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong class. The quoted text
    // names the field in that error.
    target.petName = Utils.findRequiredViewAsType(source, R.id.pet_name, "field 'petName'", TextView.class);
    target.petSex = Utils.findRequiredViewAsType(source, R.id.pet_sex, "field 'petSex'", RTextView.class);
    target.petLevel = Utils.findRequiredViewAsType(source, R.id.pet_level, "field 'petLevel'", TextView.class);
    target.petInsectVaccine = Utils.findRequiredViewAsType(source, R.id.pet_insect_vaccine, "field 'petInsectVaccine'", TextView.class);
    target.petImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'petImage'", ImageView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.freight = Utils.findRequiredViewAsType(source, R.id.freight, "field 'freight'", TextView.class);
    target.couponAmount = Utils.findRequiredViewAsType(source, R.id.coupon_amount, "field 'couponAmount'", TextView.class);
    target.shopPrice = Utils.findRequiredViewAsType(source, R.id.shop_price, "field 'shopPrice'", TextView.class);
    target.petPrice = Utils.findRequiredViewAsType(source, R.id.pet_price, "field 'petPrice'", TextView.class);
    target.petBirthday = Utils.findRequiredViewAsType(source, R.id.pet_birthday, "field 'petBirthday'", TextView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
    target.petExpress = Utils.findRequiredViewAsType(source, R.id.shop_express_text, "field 'petExpress'", TextView.class);
    // confirm has no field in the activity, so it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view2131230937 = view;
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
    PaySuccessActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.petName = null;
    target.petSex = null;
    target.petLevel = null;
    target.petInsectVaccine = null;
    target.petImage = null;
    target.amount = null;
    target.freight = null;
    target.couponAmount = null;
    target.shopPrice = null;
    target.petPrice = null;
    target.petBirthday = null;
    target.payType = null;
    target.petExpress = null;

    view2131230937.setOnClickListener(null);
    view2131230937 = null;
  }
}
