/*
 * Binds an AuthenticationSeeActivity's display fields to the views of its layout and clears them
 * again. The constructor looks up thirteen views by id and writes them into the activity's
 * package-private fields, and unbind() nulls the same fields. No click listeners are attached, so
 * this object keeps no view references, only the activity itself.
 */
package com.fenrinex.university.myself;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrinex.university.R;

public class AuthenticationSeeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); the null value marks the bindings as cleared.
   */
  private AuthenticationSeeActivity target;

  @UiThread
  public AuthenticationSeeActivity_ViewBinding(AuthenticationSeeActivity target) {
    // Searches the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationSeeActivity_ViewBinding(AuthenticationSeeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not the given class, so a
    // layout lacking any of these thirteen ids fails binding here.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdNum = Utils.findRequiredViewAsType(source, R.id.tv_id_num, "field 'tvIdNum'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvMethod = Utils.findRequiredViewAsType(source, R.id.tv_method, "field 'tvMethod'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.imageIdCard = Utils.findRequiredViewAsType(source, R.id.image_id_card, "field 'imageIdCard'", ImageView.class);
    // imageLicense is bound even when licenseLayout will be hidden, so the id must exist in the
    // layout whatever the type extra is.
    target.imageLicense = Utils.findRequiredViewAsType(source, R.id.image_license, "field 'imageLicense'", ImageView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'tvBankCard'", TextView.class);
    target.licenseLayout = Utils.findRequiredViewAsType(source, R.id.license_layout, "field 'licenseLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationSeeActivity target = this.target;
    // Guards against a second unbind(); the field is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity; any later use of them in the
    // activity's code throws NullPointerException.
    target.tvTime = null;
    target.tvShop = null;
    target.tvName = null;
    target.tvIdNum = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvMethod = null;
    target.tvAddressDetail = null;
    target.imageIdCard = null;
    target.imageLicense = null;
    target.tvBank = null;
    target.tvBankCard = null;
    target.licenseLayout = null;
  }
}
