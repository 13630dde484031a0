/*
 * Shows the member's certification status and sends taps on it to the apply or view screens. A
 * presenter is created in onCreate and asked for member info there and again in every onResume, so
 * on first launch two requests go out. When submitDataSuccess is called with the member data, it
 * stores it in memberTo and reruns initView. initView renders at most one state branch and records
 * type, isEditPerson and isEditShop. onViewClicked reads those fields to build its intent, so a
 * tap uses whatever the latest render left.
 */
package com.fenrinex.university.myself;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrinex.university.R;
import com.fenrinex.university.myself.presenter.AuthenticationPresenter;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.domain.myself.MemberInfo;

public class AuthenticationActivity extends BaseActivity {

    @BindView(R.id.head_image)
    RoundedImageView image;
    /**
     * Made visible only by the verified merchant and platform branches, which hide both apply
     * layouts in its place.
     */
    @BindView(R.id.layout_view)
    View viewLayout;
    @BindView(R.id.person_layout)
    RelativeLayout personLayout;
    @BindView(R.id.shop_layout)
    RelativeLayout shopLayout;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.bg_state)
    View bgState;
    @BindView(R.id.tip_view)
    View tipView;
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.see_authentication)
    TextView seeAuthentication;
    @BindView(R.id.authentication_personal)
    ImageView personal;
    @BindView(R.id.authentication_shop)
    ImageView shop;
    @BindView(R.id.type_personal)
    TextView typePersonal;
    @BindView(R.id.type_shop)
    TextView typeShop;

    private AuthenticationPresenter presenter;
    /**
     * Certification kind sent to AuthenticationSeeActivity: 1 after personal verification, 2 after
     * merchant or platform verification; it starts at 1, so states that never set it still send 1.
     */
    private int type = 1;
    /**
     * Whether the personal and shop forms open in edit mode. Only the rejected branches set them
     * and nothing resets them, so they keep their last values across later renders.
     */
    private boolean isEditPerson, isEditShop;
    /**
     * Latest member data; initView treats null the same as the unverified state 0.
     */
    private MemberInfo memberTo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
        ButterKnife.bind(this);
        // Must be created here because onResume, which always follows onCreate, calls
        // getMemberInfo on it.
        presenter = new AuthenticationPresenter(this);
        presenter.getMemberInfo();//获取会员信息
    }

    /**
     * Renders one status by testing the certification state against fixed groups in order and
     * returning after the first match; a state outside every group leaves only the title set. It
     * runs again on each refresh, and views a branch does not touch keep what an earlier render
     * gave them, such as a layout hidden with GONE.
     */
    private void initView() {
        setTitleName("商家入驻");

        //未认证
        if (memberTo == null || memberTo.getCertificationState() == 0) {
            displayImage(image, R.mipmap.authentication_head);
            displayImage(personal, R.mipmap.authentication_personal);
            displayImage(shop, R.mipmap.authentication_shop);
            bgState.setBackground(getResources().getDrawable(R.mipmap.shop_tag_gray));
            tipView.setBackground(getResources().getDrawable(R.mipmap.tip));
            tip.setText("申请身份认证即可在派多格APP开店");
            tip.setTextColor(getResources().getColor(R.color.gray_a2));
            state.setText("未认证");
            typePersonal.setTextColor(getResources().getColor(R.color.app_color));
            typeShop.setTextColor(getResources().getColor(R.color.app_color));
            seeAuthentication.setVisibility(View.GONE);
            return;
        }
        //审核
        if (memberTo.getCertificationState() == 1 || memberTo.getCertificationState() == 8 || memberTo.getCertificationState() == 10) {
            displayImage(image, R.mipmap.authentication_head);
            displayImage(personal, R.mipmap.authentication_personal_gray);
            displayImage(shop, R.mipmap.authentication_shop_gray);
            bgState.setBackground(getResources().getDrawable(R.mipmap.shop_tag));
            tipView.setBackground(getResources().getDrawable(R.mipmap.tip_app_color));
            tip.setText(memberTo.getCertificationState() == 1 ? "您的实名认证（个人认证）审核中" : "您的商家认证审核中");
            tip.setTextColor(getResources().getColor(R.color.app_color));
            state.setText("审核中");
            seeAuthentication.setVisibility(View.GONE);
            // With both layouts unclickable, onViewClicked cannot open AuthenticationAddActivity
            // from this state.
            personLayout.setClickable(false);
            shopLayout.setClickable(false);
            typePersonal.setTextColor(getResources().getColor(R.color.gray_a2));
            typeShop.setTextColor(getResources().getColor(R.color.gray_a2));
            return;
        }
        //未通过
        if (memberTo.getCertificationState() == 2 ||memberTo.getCertificationState() == 16 ||memberTo.getCertificationState() == 18) {
            displayImage(image, R.mipmap.authentication_head);
            displayImage(personal, R.mipmap.authentication_personal);
            displayImage(shop, R.mipmap.authentication_shop);
            bgState.setBackground(getResources().getDrawable(R.mipmap.shop_tag_red));
            tipView.setBackground(getResources().getDrawable(R.mipmap.tip_eed));
            tip.setTextColor(getResources().getColor(R.color.red_3f));
            state.setText("未通过");
            if (memberTo.getCertificationState() == 2){
                isEditPerson = true;
                isEditShop = false;
            }
            if (memberTo.getCertificationState() == 16){
                isEditPerson = false;
                isEditShop = true;
            }
            if (memberTo.getCertificationState() == 18){
                // Example: state 18 with method 2 sets isEditShop true and isEditPerson false;
                // method 1 gives the reverse; any other value, such as 0, makes both editable.
                if (memberTo.getLatestShopCertification().getCertifyMethod() == 2) {//商家
                    isEditShop = true;
                    isEditPerson = false;
                } else {
                    if (memberTo.getLatestShopCertification().getCertifyMethod() == 1) {//个人
                        isEditShop = false;
                        isEditPerson = true;
                    } else {//都不是
                        isEditShop = true;
                        isEditPerson = true;
                    }
                }
            }
            // TextUtils.isEmpty treats null and "" alike, so a missing audit comment leaves just
            // the reason label; a comment X gives the label followed by X.
            if (TextUtils.isEmpty(memberTo.getLatestShopCertification().getAuditComment())) {
                tip.setText("原因：");
            } else {
                tip.setText("原因：" + memberTo.getLatestShopCertification().getAuditComment());
            }
            typePersonal.setTextColor(getResources().getColor(R.color.app_color));
            typeShop.setTextColor(getResources().getColor(R.color.app_color));
            seeAuthentication.setVisibility(View.GONE);
            return;
        }
        //已认证
        if (memberTo.getCertificationState() == 4) {
            type = 1;
            displayImage(image, R.mipmap.authentication_head);
            displayImage(shop, R.mipmap.authentication_shop);
            bgState.setBackground(getResources().getDrawable(R.mipmap.shop_tag));
            tipView.setBackground(getResources().getDrawable(R.mipmap.tip_green));
            state.setText("实名认证");
            tip.setText("您的实名认证已通过");
            tip.setTextColor(getResources().getColor(R.color.black_3));
            typeShop.setText("升级为商家认证");
            typeShop.setTextColor(getResources().getColor(R.color.app_color));
            seeAuthentication.setVisibility(View.VISIBLE);
            personLayout.setVisibility(View.GONE);
            return;
        }
        //已认证--商家
        if (memberTo.getCertificationState() == 32||memberTo.getCertificationState() == 34||memberTo.getCertificationState() == 36) {
            displayImage(image, R.mipmap.authentication_head);
            bgState.setBackground(getResources().getDrawable(R.mipmap.shop_tag));
            tipView.setBackground(getResources().getDrawable(R.mipmap.tip_green));
            state.setText("商家认证");
            tip.setText("您的商家认证已通过");
            type = 2;
            tip.setTextColor(getResources().getColor(R.color.black_3));
            seeAuthentication.setVisibility(View.VISIBLE);
            personLayout.setVisibility(View.GONE);
            shopLayout.setVisibility(View.GONE);
            viewLayout.setVisibility(View.VISIBLE);
            return;
        }
        //审核
        if (memberTo.getCertificationState() == 12) {
            displayImage(image, R.mipmap.authentication_head);
            displayImage(personal, R.mipmap.authentication_personal_gray);
            displayImage(shop, R.mipmap.authentication_shop_gray);
            bgState.setBackground(getResources().getDrawable(R.mipmap.shop_tag));
            tipView.setBackground(getResources().getDrawable(R.mipmap.tip_app_color));
            tip.setText("您的商家认证审核中");
            tip.setTextColor(getResources().getColor(R.color.app_color));
            state.setText("审核中");
            seeAuthentication.setVisibility(View.GONE);
            personLayout.setClickable(false);
            shopLayout.setClickable(false);
            typePersonal.setTextColor(getResources().getColor(R.color.gray_a2));
            typeShop.setTextColor(getResources().getColor(R.color.gray_a2));
            return;
        }
        //未通过
        if (memberTo.getCertificationState() == 20) {
            if(memberTo.getLatestShopCertification().getCertifyMethod() == 2) {
                displayImage(image, R.mipmap.authentication_head);
                displayImage(shop, R.mipmap.authentication_shop);
                bgState.setBackground(getResources().getDrawable(R.mipmap.shop_tag_red));
                tipView.setBackground(getResources().getDrawable(R.mipmap.tip_eed));
                if (TextUtils.isEmpty(memberTo.getLatestShopCertification().getAuditComment())) {
                    tip.setText("原因：");
                } else {
                    tip.setText("原因：" + memberTo.getLatestShopCertification().getAuditComment());
                }
                tip.setTextColor(getResources().getColor(R.color.red_3f));
                state.setText("未通过");
                // Only isEditShop is set here; isEditPerson keeps any earlier value, and a GONE
                // personal layout cannot receive taps.
                isEditShop = true;
                typeShop.setTextColor(getResources().getColor(R.color.app_color));
                seeAuthentication.setVisibility(View.GONE);
                personLayout.setVisibility(View.GONE);
            }else {
                type = 1;
                displayImage(image, R.mipmap.authentication_head);
                displayImage(shop, R.mipmap.authentication_shop);
                bgState.setBackground(getResources().getDrawable(R.mipmap.shop_tag));
                tipView.setBackground(getResources().getDrawable(R.mipmap.tip_green));
                state.setText("实名认证");
                tip.setText("您的实名认证已通过");
                tip.setTextColor(getResources().getColor(R.color.black_3));
                typeShop.setText("升级为商家认证");
                typeShop.setTextColor(getResources().getColor(R.color.app_color));
                seeAuthentication.setVisibility(View.VISIBLE);
                personLayout.setVisibility(View.GONE);
            }
            return;
        }
        //已认证--平台
        if (memberTo.getCertificationState() == 64||memberTo.getCertificationState() == 96||memberTo.getCertificationState() == 98||memberTo.getCertificationState() == 100) {
            displayImage(image, R.mipmap.authentication_head);
            bgState.setBackground(getResources().getDrawable(R.mipmap.shop_tag));
            tipView.setBackground(getResources().getDrawable(R.mipmap.tip_green));
            state.setText("平台认证");
            tip.setText("您的平台认证已通过");
            type = 2;
            tip.setTextColor(getResources().getColor(R.color.black_3));
            seeAuthentication.setVisibility(View.VISIBLE);
            personLayout.setVisibility(View.GONE);
            shopLayout.setVisibility(View.GONE);
            viewLayout.setVisibility(View.VISIBLE);
            return;
        }
    }

    /**
     * Both layout taps open AuthenticationAddActivity with type 1 for personal or 2 for shop. In
     * either arm of each if, isEdit carries the matching flag's current value, false unless a
     * rejected state set it. The view link opens AuthenticationSeeActivity with the current type
     * instead.
     */
    @OnClick({R.id.person_layout, R.id.shop_layout, R.id.see_authentication})
    public void onViewClicked(View view) {
        Intent intent = new Intent(this, AuthenticationAddActivity.class);
        switch (view.getId()) {
            case R.id.person_layout:
                if (isEditPerson) {
                    intent.putExtra("type", 1);
                    intent.putExtra("isEdit", isEditPerson);
                    startActivity(intent);
                    goToAnimation(1);
                } else {
                    intent.putExtra("type", 1);
                    intent.putExtra("isEdit", isEditPerson);
                    startActivity(intent);
                    goToAnimation(1);
                }
                break;
            case R.id.shop_layout:
                if (isEditShop) {
                    intent.putExtra("type", 2);
                    intent.putExtra("isEdit", isEditShop);
                    startActivity(intent);
                    goToAnimation(1);
                } else {
                    intent.putExtra("type", 2);
                    intent.putExtra("isEdit", isEditShop);
                    startActivity(intent);
                    goToAnimation(1);
                }
                break;
            case R.id.see_authentication:
                Intent intent1 = new Intent(this, AuthenticationSeeActivity.class);
                intent1.putExtra("type", type);
                startActivity(intent1);
                goToAnimation(1);
                break;
        }
    }

    /**
     * The cast expects a MemberInfo and throws ClassCastException for any other type, while null
     * passes through and renders as unverified.
     */
    @Override
    protected void submitDataSuccess(Object data) {
        memberTo = (MemberInfo) data;
        initView();
    }

    /**
     * Requests member info again each time the screen returns to the foreground, so the status is
     * reloaded after coming back from the add or view screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.getMemberInfo();//获取会员信息
    }
}
