/*
 * Shows a read-only page of previously submitted authentication data. onCreate sets the layout,
 * binds the views and hands off to initView. initView reads the "type" extra, hides or shows the
 * license section, and asks an AuthenticationSeePresenter for the record. The result comes back
 * through submitDataSuccess as an AuthenticationTo, which setView copies into the text and image
 * views.
 */
package com.fenrinex.university.myself;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrinex.university.R;
import com.fenrinex.university.myself.presenter.AuthenticationSeePresenter;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.domain.myself.AuthenticationTo;
import com.welrara.applibrary.util.DateUtil;

public class AuthenticationSeeActivity extends BaseActivity {
  @BindView(R.id.tv_time)
  TextView tvTime;
  /**
   * Taken from the "type" extra, default 1; 1 hides licenseLayout, and 2 is the only value that
   * loads the license image.
   */
  private int type;
  @BindView(R.id.tv_shop)
  TextView tvShop;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_id_num)
  TextView tvIdNum;
  @BindView(R.id.tv_phone)
  TextView tvPhone;
  @BindView(R.id.tv_address)
  TextView tvAddress;
  @BindView(R.id.tv_method)
  TextView tvMethod;
  @BindView(R.id.tv_address_detail)
  TextView tvAddressDetail;
  @BindView(R.id.image_id_card)
  ImageView imageIdCard;
  @BindView(R.id.image_license)
  ImageView imageLicense;
  /**
   * Null until submitDataSuccess runs; setView reads it, so setView must not be called before
   * that.
   */
  private AuthenticationTo mode;
  @BindView(R.id.tv_bank)
  TextView tvBank;
  @BindView(R.id.tv_bank_card)
  TextView tvBankCard;
  @BindView(R.id.license_layout)
  LinearLayout licenseLayout;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_authentication_see);
    ButterKnife.bind(this);
    initView();
  }

  private void initView() {
    setTitleName("查看认证");
    type = getIntent().getIntExtra("type", 1);
    // Any type other than 1, including 2, makes the license section visible.
    licenseLayout.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
    AuthenticationSeePresenter presenter = new AuthenticationSeePresenter(this);
    // The record arrives later through submitDataSuccess, not as a return value here.
    presenter.getAuthenticationInfo();
  }

  @Override protected void submitDataSuccess(Object success) {
    // The cast assumes the callback delivers an AuthenticationTo; any other type throws
    // ClassCastException here.
    mode = (AuthenticationTo) success;
    setView();
  }

  private void setView() {
    tvShop.setText(mode.getResult().getShopName());
    tvName.setText(mode.getResult().getContact());
    tvIdNum.setText(mode.getResult().getIdCardNumber());
    tvPhone.setText(mode.getResult().getContactNumber());
    tvAddress.setText(mode.getResult().getMergerName());
    tvAddressDetail.setText(mode.getResult().getAddress());
    tvBank.setText(mode.getResult().getOpeningBank());
    tvBankCard.setText(mode.getResult().getBankNumber());
    // A method value of exactly 1 picks the first label; every other value gets the second.
    tvMethod.setText(mode.getResult().getCertifyMethod() == 1 ? "实名认证" : "商家认证");
    // The long literal 1000L keeps the product in long arithmetic; for example, 1,600,000,000
    // becomes 1,600,000,000,000 without int overflow.
    tvTime.setText(DateUtil.longToString(mode.getResult().getAddTime() * 1000L, "yyyy-MM-dd   HH" +
        ":mm"));
    displayImage(imageIdCard, mode.getResult().getIdCardImage());
    // For type 1 the license image is left unset, matching its hidden section.
    if (type == 2) displayImage(imageLicense, mode.getResult().getBusinessLicenseImage());
  }
}
