/*
 * Connects an AuthenticationAddActivity to the views of its layout. The constructor looks up each
 * view by id and stores it in the activity's fields. It attaches one click listener per clickable
 * view, and every listener forwards to the activity's single onViewClicked(View). The nine
 * clickable views are also kept in this object's own fields so that unbind() can later detach
 * their listeners. unbind() must run at most once, after the constructor; it clears the activity's
 * fields and every listener, and a second call throws.
 */
package com.fenrinex.university.myself;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.RTextView;
import com.fenrinex.university.R;

public class AuthenticationAddActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() runs; the null value afterwards is how a repeated
   * unbind() is detected.
   */
  private AuthenticationAddActivity target;

  /**
   * Views that get a listener are kept only so unbind() can remove those listeners; agreeView has
   * no matching field in the activity.
   */
  private View addressLayoutView;
  private View tvAgreeView;
  private View confirmView;
  private View selectAgreeView;
  private View deleteImageIdView;
  private View deleteImageLicenseView;
  private View imageIdCardView;
  private View imageLicenseView;
  private View agreeView;

  @UiThread
  public AuthenticationAddActivity_ViewBinding(AuthenticationAddActivity target) {
    // Uses the window's decor view as the root to search, so the content view must already be set
    // before binding, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationAddActivity_ViewBinding(final AuthenticationAddActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up once, cast into the activity field
    // where there is one, remembered in this object, then given its listener.
    View view;
    // Each required lookup throws if the id is absent from source or the view is not of the named
    // class; the quoted string only names the field in that error message.
    target.evShop = Utils.findRequiredViewAsType(source, R.id.ev_shop, "field 'evShop'", EditText.class);
    target.evName = Utils.findRequiredViewAsType(source, R.id.ev_name, "field 'evName'", EditText.class);
    target.evIdNum = Utils.findRequiredViewAsType(source, R.id.ev_id_num, "field 'evIdNum'", EditText.class);
    target.evPhone = Utils.findRequiredViewAsType(source, R.id.ev_phone, "field 'evPhone'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.evAddressDetail = Utils.findRequiredViewAsType(source, R.id.ev_address_detail, "field 'evAddressDetail'", EditText.class);
    target.evBank = Utils.findRequiredViewAsType(source, R.id.ev_bank, "field 'evBank'", EditText.class);
    target.evBankCard = Utils.findRequiredViewAsType(source, R.id.ev_bank_card, "field 'evBankCard'", EditText.class);
    // Clickable views are found untyped first because the same reference is needed both for the
    // typed field and for the listener.
    view = Utils.findRequiredView(source, R.id.address_layout, "field 'selectArea' and method 'onViewClicked'");
    target.selectArea = Utils.castView(view, R.id.address_layout, "field 'selectArea'", RelativeLayout.class);
    addressLayoutView = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick; every view here
    // routes to the same onViewClicked, which has to tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    tvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.licenseLayout = Utils.findRequiredViewAsType(source, R.id.license_layout, "field 'licenseLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", RTextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_agree, "field 'selectAgree' and method 'onViewClicked'");
    // selectAgree, deleteImageId and deleteImageLicense are plain View fields, so they are stored
    // without a cast.
    target.selectAgree = view;
    selectAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_image_id, "field 'deleteImageId' and method 'onViewClicked'");
    target.deleteImageId = view;
    deleteImageIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_image_license, "field 'deleteImageLicense' and method 'onViewClicked'");
    target.deleteImageLicense = view;
    deleteImageLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_id_card, "field 'imageIdCard' and method 'onViewClicked'");
    target.imageIdCard = Utils.castView(view, R.id.image_id_card, "field 'imageIdCard'", ImageView.class);
    imageIdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_license, "field 'imageLicense' and method 'onViewClicked'");
    target.imageLicense = Utils.castView(view, R.id.image_license, "field 'imageLicense'", ImageView.class);
    imageLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has only a click handler and no activity field, which is why it is absent from the
    // field clearing in unbind().
    view = Utils.findRequiredView(source, R.id.agree, "method 'onViewClicked'");
    agreeView = view;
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
    // The local copy lets the method keep working on the activity after the field below is nulled.
    AuthenticationAddActivity target = this.target;
    // A second unbind() reaches this throw because the field is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evShop = null;
    target.evName = null;
    target.evIdNum = null;
    target.evPhone = null;
    target.tvAddress = null;
    target.evAddressDetail = null;
    target.evBank = null;
    target.evBankCard = null;
    target.selectArea = null;
    target.tvAgree = null;
    target.licenseLayout = null;
    target.confirm = null;
    target.selectAgree = null;
    target.deleteImageId = null;
    target.deleteImageLicense = null;
    target.imageIdCard = null;
    target.imageLicense = null;

    // Removing the listeners drops the anonymous classes, each of which holds the activity through
    // the captured final target.
    addressLayoutView.setOnClickListener(null);
    addressLayoutView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    selectAgreeView.setOnClickListener(null);
    selectAgreeView = null;
    deleteImageIdView.setOnClickListener(null);
    deleteImageIdView = null;
    deleteImageLicenseView.setOnClickListener(null);
    deleteImageLicenseView = null;
    imageIdCardView.setOnClickListener(null);
    imageIdCardView = null;
    imageLicenseView.setOnClickListener(null);
    imageLicenseView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
  }
}
