/*
 * Shows one pet order, loaded by id through OrderDetailPresenter, with the actions that fit its
 * state and the viewer's role. initView reads role and orderId from the intent and requests the
 * detail. loadDataSuccess stores it in mode, and setView fills the fields and labels the two
 * bottom buttons. onViewClicked reads the same mode and role to pay, cancel, ship, confirm
 * receipt, look up delivery images or evaluate. Payment records payType in selectTypeDialog before
 * asking the presenter to pay, and submitDataSuccess hands the returned data to the Alipay or
 * WeChat SDK.
 */
package com.fenrinex.university.transaction;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.ruffian.library.RTextView;
import com.fenrinex.university.R;
import com.fenrinex.university.myself.EvaluateActivity;
import com.fenrinex.university.transaction.presenter.OrderDetailPresenter;
import com.fenrinex.university.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.domain.myself.PayResult;
import com.welrara.applibrary.domain.pet.ExpressTo;
import com.welrara.applibrary.domain.pet.OrderDetailTo;
import com.welrara.applibrary.domain.pet.PayInfo;
import com.welrara.applibrary.util.AmountUtil;
import com.welrara.applibrary.util.CommonDialog;
import com.welrara.applibrary.util.DateUtil;

import java.util.ArrayList;

public class OrderDetailActivity extends BaseActivity {
    @BindView(R.id.pet_birthday)
    TextView petBirthday;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.name_phone)
    TextView namePhone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.pet_image)
    ImageView petImage;
    @BindView(R.id.pet_name)
    TextView petName;
    @BindView(R.id.pet_sex)
    RTextView petSex;
    @BindView(R.id.price)
    TextView petPrice;
    @BindView(R.id.pet_level)
    TextView petLevel;
    @BindView(R.id.pet_insect_vaccine)
    TextView petInsectVaccine;
    @BindView(R.id.order_no)
    TextView orderNo;
    @BindView(R.id.shop_price)
    TextView shopPrice;
    @BindView(R.id.shop_express_text)
    TextView petExpress;
    @BindView(R.id.freight)
    TextView freight;
    @BindView(R.id.coupon_amount)
    TextView couponAmount;
    @BindView(R.id.shop_real_price)
    TextView realPrice;
    @BindView(R.id.pay_type)
    TextView payTypeText;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.watch)
    RelativeLayout watch;
    @BindView(R.id.pay_type_layout)
    RelativeLayout payTypeLayout;
    private OrderDetailPresenter presenter;
    /**
     * Set to 1 for Alipay or 2 for WeChat by selectTypeDialog; submitDataSuccess reads it to
     * choose the SDK, and while it is still 0 neither branch runs.
     */
    private int payType;
    /**
     * Last order detail from the presenter; it is null until the first loadDataSuccess and is read
     * by setView, onViewClicked and the evaluate screen.
     */
    OrderDetailTo.ResultEntity mode;
    private String orderId;//订单id
    private String role;//1:买家 2：卖家
    /**
     * Image URLs from the last express lookup; the same list is refilled on each call and passed
     * whole to the image viewer.
     */
    private ArrayList<String> paths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleName("我的订单");
        role = getIntent().getStringExtra("role");
        orderId = getIntent().getStringExtra("orderId");
        presenter = new OrderDetailPresenter(this);
        // First request for the detail; onResume, which runs right after onCreate, sends another.
        presenter.seeOrderDetail(orderId);
    }

    @Override
    public void loadDataSuccess(Object obj) {
        // obj must be an OrderDetailTo, or this cast throws ClassCastException.
        mode = ((OrderDetailTo) obj).getResult();
        setView();
    }

    /**
     * Asks before cancelling, reusing the dialog_call_phone layout with its text and confirm label
     * replaced; only the confirm button calls presenter.cancelOrder, and both buttons dismiss the
     * dialog.
     */
    private void cancelOrderDialog() {
        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(this);
        dialogBuilder.setContentView(R.layout.dialog_call_phone);
        dialogBuilder.show();
        TextView contentText = dialogBuilder.findViewById(R.id.content);
        TextView confirm = dialogBuilder.findViewById(R.id.confirm);
        contentText.setText("取消订单?");
        confirm.setText("确定");
        dialogBuilder.findViewById(R.id.cancel).setOnClickListener(view -> dialogBuilder.dismiss());
        dialogBuilder.findViewById(R.id.confirm).setOnClickListener(view -> {
            presenter.cancelOrder(orderId);
            dialogBuilder.dismiss();
        });
    }

    private void setView() {
        // The birthday value is multiplied by 1000 as a long (86400 becomes 86400000) before
        // DateUtil.longToString formats it as yyyy-MM-dd; the L suffix keeps the product in long
        // arithmetic.
        petBirthday.setText(DateUtil.longToString(
                mode.getPurchaseOrderItem().getBirthday() * 1000L, "yyyy-MM-dd"));
        // The pay method row starts visible for every state; only state 1, unpaid, hides it below.
        payTypeLayout.setVisibility(View.VISIBLE);
        // The state code picks the status text and buttons: 1 unpaid, 2 awaiting shipment, 3
        // awaiting receipt, 4 completed, 5 cancelled; any other code leaves the status text and
        // buttons as they were.
        if (mode.getState() == 1) {//待付款
            state.setText("待付款");
            watch.setVisibility(View.VISIBLE);
            payTypeLayout.setVisibility(View.GONE);
            // Any role other than "2", including null, takes the buyer branch here.
            if ("2".equals(role)) {//卖家
                watch.setVisibility(View.GONE);
            } else {//买家
                watch.setVisibility(View.VISIBLE);
                tvLeft.setText("取消订单");
                tvRight.setText("去支付");
            }
        } else if (mode.getState() == 2) {//待发货
            state.setText("待发货");
            watch.setVisibility(View.VISIBLE);
            if ("2".equals(role)) {//卖家
                tvLeft.setVisibility(View.GONE);
                tvRight.setText("发货");
            } else {//买家
                // A buyer has no action while the order waits to ship, so the button bar is
                // hidden.
                watch.setVisibility(View.GONE);
            }
        } else if (mode.getState() == 3) {//待收货
            state.setText("待收货");
            watch.setVisibility(View.VISIBLE);
            if ("2".equals(role)) {//卖家
                tvLeft.setVisibility(View.GONE);
                tvRight.setText("查看物流");
            } else {//买家
                tvLeft.setText("查看物流");
                tvRight.setText("确认收货");
            }
        } else if (mode.getState() == 4) {
            watch.setVisibility(View.VISIBLE);
            state.setText("已完成");
            // On a completed order the seller can still view delivery images, a buyer who has
            // evaluated gets no buttons, and one who has not gets only the evaluate button.
            if ("2".equals(role)) {//卖家
                tvLeft.setVisibility(View.GONE);
                tvRight.setText("查看物流");
            } else if (mode.isEvaluated()) {//已评价
                watch.setVisibility(View.GONE);
            } else {//未评价
                tvLeft.setVisibility(View.GONE);
                tvRight.setText("去评价");
            }
        } else if (mode.getState() == 5) {
            state.setText("已取消");
            watch.setVisibility(View.GONE);
        }

        namePhone.setText(mode.getConsignee() + "  " + mode.getContactNumber());
        address.setText("收货地址：" + mode.getMergerAddress());
        shopName.setText(mode.getSellerName());
        displayImage(petImage, mode.getPurchaseOrderItem().getThumbnail());

        petName.setText(mode.getPurchaseOrderItem().getCommodityName());
        // Gender 1 shows 公 with one background color; any other value shows 母 with the other.
        petSex.setText(mode.getPurchaseOrderItem().getGender() == 1 ? "公" : "母");
        petSex.setBackgroundColorNormal(Color.parseColor(mode.getPurchaseOrderItem()
                .getGender() == 1 ? "#4fd2fd" : "#f493d8"));
        // The price goes through Long.valueOf and AmountUtil.changeF2Y; if either throws, the
        // stack trace is printed and petPrice keeps its previous text.
        try {
            String changeF2Y = AmountUtil.changeF2Y(Long.valueOf(
                    mode.getPurchaseOrderItem().getPrice()));
            petPrice.setText("￥" + changeF2Y);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Grade 1 shows the pet-grade label; every other value shows the pedigree label.
        petLevel.setText(mode.getPurchaseOrderItem().getPetGrade() == 1 ? "品级：宠物级" : "品级：血统级");
        petInsectVaccine.setText(mode.getPurchaseOrderItem().getParasiteNum() + "次驱虫  " +
                mode.getPurchaseOrderItem().getVaccineNum() + "针疫苗");
        orderNo.setText(mode.getOrderNo());
        shopPrice.setText(mode.getCommodityAmount());
        // Shipping types 1 and 2 get their own labels and every other value counts as self pickup;
        // the icon branch below uses the same split.
        petExpress.setText(mode.getShippingType() == 1 ? "外地)" :
                (mode.getShippingType() == 2 ? "同城)" : "自取)"));
        freight.setText(mode.getFreight());

        if (mode.getShippingType() == 1) {//外地
            Drawable drawable = getResources().getDrawable(R.mipmap.express_fast);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; without this the icon would not be drawn.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            petExpress.setCompoundDrawables(drawable, null, null, null);
        } else if (mode.getShippingType() == 2) {//同城
            Drawable drawable = getResources().getDrawable(R.mipmap.express_city);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            petExpress.setCompoundDrawables(drawable, null, null, null);
        } else {//自取
            Drawable drawable = getResources().getDrawable(R.mipmap.express_delivery);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            petExpress.setCompoundDrawables(drawable, null, null, null);
        }

        couponAmount.setText(mode.getCouponAmount());
        realPrice.setText(mode.getAmount());
        // Payment method 1 shows Alipay and any other value shows WeChat.
        payTypeText.setText(mode.getCommodityPaymentMethod() == 1 ? "支付宝" : "微信");
    }

    /**
     * The right button carries the main action for the order state and the left button the
     * secondary one; the branches mirror the labels set in setView.
     */
    @OnClick({R.id.tv_right, R.id.tv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right://右
                // While unpaid, only the buyer, role "1", gets the payment choice.
                if (mode.getState() == 1) {//待付款
                    if ("1".equals(role)) {//买家
                        selectTypeDialog();
                    }
                } else if (mode.getState() == 2) {//待发货
                    // Awaiting shipment opens ConfirmReceiveActivity with the order id under the
                    // key "orderNo"; no role check is made here.
                    Intent intent = new Intent(this, ConfirmReceiveActivity.class);
                    intent.putExtra("orderNo", orderId);
                    startActivity(intent);
                    goToAnimation(1);
                } else if (mode.getState() == 3) {//待收货
                    if ("1".equals(role)) {//买家
                        confirmOrderDialog();
                    } else {//卖家
                        presenter.seeExpress(orderId);
                    }
                } else if (mode.getState() == 4) {//已完成
                    if ("1".equals(role)) {//买家
                        // EvaluateActivity gets the whole mode object as an extra, so ResultEntity
                        // has to be Serializable or Parcelable for putExtra to accept it.
                        Intent intent = new Intent(this, EvaluateActivity.class);
                        intent.putExtra("mode", mode);
                        startActivity(intent);
                        goToAnimation(1);
                    } else {//卖家
                        presenter.seeExpress(orderId);
                    }
                }
                break;
            case R.id.tv_left://左
                // The left button acts only in state 1 (cancel with confirmation) and state 3
                // (express lookup); in other states a tap does nothing.
                if (mode.getState() == 1) {//待付款
                    cancelOrderDialog();
                } else if (mode.getState() == 3) {//待收货
                    presenter.seeExpress(orderId);
                }
                break;
        }
    }

    /**
     * 选支付类型
     */
    private void selectTypeDialog() {
        // The dialog is as wide as the screen and 0.4 of that tall, e.g. 1080 by 432 pixels. Each
        // pay button dismisses it, stores payType and sends the method code "1" or "2" to
        // presenter.payOrder.
        final CommonDialog dialog = new CommonDialog(this, getScreenWidth(),
                (int) (getScreenWidth() * 0.4), R.layout.dialog_select_pay_type, R.style.DialogDown);
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.ali_pay).setOnClickListener(view -> {
            dialog.dismiss();
            payType = 1;
            presenter.payOrder(orderId, "1");
        });
        dialog.findViewById(R.id.wechat_pay).setOnClickListener(view -> {
            dialog.dismiss();
            payType = 2;
            presenter.payOrder(orderId, "2");
        });
        dialog.show();
        // Tapping outside closes the dialog without paying.
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * 支付信息交给所选的支付 SDK，同 PetOrderFragment.submitDataSuccess
     */
    @Override
    protected void submitDataSuccess(Object object) {
        // The cast requires a PayInfo; payType decides whether the Alipay or the WeChat part of
        // its result is used.
        PayInfo model = (PayInfo) object;
        if (payType == 1) {
            // payV2 blocks until the Alipay flow ends, so it runs on a new thread; the order is
            // then reloaded to show its state.
            new Thread(() -> {
                String status = new PayResult(new PayTask(this).payV2(model.getResult().getAlipayResult(), true)).getResultStatus();
                runOnUiThread(() -> {
                    // TextUtils.equals accepts a null status, which gets the failure message along
                    // with every code other than "9000" and "8000".
                    showMessage(TextUtils.equals(status, "9000") ? "支付成功"
                            : TextUtils.equals(status, "8000") ? "支付结果确认中" : "支付失败");
                    // Reloading here refreshes mode, so the buttons follow the order's new state.
                    presenter.seeOrderDetail(orderId);
                });
            }).start();
        }
        if (payType == 2) {
            PayInfo.ResultEntity.WxpayResultEntity data = model.getResult().getWxpayResult();
            // The WeChat API is created with the app id from the response and sent the request
            // built by WXPayEntryActivity.payRequest. This method does not wait for a result;
            // onResume reloads the order when the user returns.
            IWXAPI wxapi = WXAPIFactory.createWXAPI(this, data.getAppId());
            wxapi.sendReq(WXPayEntryActivity.payRequest(data));
        }
    }

    /**
     * 查看物流
     */
    public void getExpreeSuccess(ExpressTo expressTo) {
        // Cleared first so a repeated lookup does not append to URLs from an earlier result.
        paths.clear();
        for (int i = 0; i < expressTo.getResult().size(); i++) {
            paths.add(expressTo.getResult().get(i).getFileUrl());
        }
        // With no images no viewer is opened and nothing is shown.
        if (paths.isEmpty()) {
            return;
        }
        Intent intent = new Intent(this, ReceiveImageDetailActivity.class);
        intent.putStringArrayListExtra("mode", paths);
        // The viewer gets the full list under "mode" and starts at the first URL.
        intent.putExtra("CurrentPath", paths.get(0));
        startActivity(intent);
        goToAnimation(1);
    }

    /**
     * 确认收货
     */
    private void confirmOrderDialog() {
        // Same dialog pattern as cancelOrderDialog, but confirm calls presenter.confirmReceive.
        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(this);
        dialogBuilder.setContentView(R.layout.dialog_call_phone);
        dialogBuilder.show();
        TextView contentText = dialogBuilder.findViewById(R.id.content);
        TextView confirm = dialogBuilder.findViewById(R.id.confirm);
        contentText.setText("确认收货?");
        confirm.setText("确定");
        dialogBuilder.findViewById(R.id.cancel).setOnClickListener(view -> dialogBuilder.dismiss());
        dialogBuilder.findViewById(R.id.confirm).setOnClickListener(view -> {
            presenter.confirmReceive(orderId);
            dialogBuilder.dismiss();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to this screen, for example after paying, shipping or evaluating
        // elsewhere, so the state and buttons are rebuilt from fresh data.
        presenter.seeOrderDetail(orderId);//刷新
    }
}
