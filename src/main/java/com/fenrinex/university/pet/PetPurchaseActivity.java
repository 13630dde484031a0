/*
 * Shows a guaranteed-purchase order for one pet and lets the buyer choose a delivery address,
 * coupon, shipping method and payment channel, then pays through Alipay or WeChat. initView asks
 * the presenter for order detail using the pet id plus three selection ids. loadDataSuccess casts
 * what arrives to PetOrderTo and redraws the whole page, and every later change of address, coupon
 * or shipping sends a new detail request with the current ids. The buy button calls presenter.pay,
 * and submitDataSuccess either runs Alipay on a worker thread whose result comes back through
 * mHandler, or sends a WeChat request whose outcome arrives as an EventBus event in wxPaySuccess.
 */
package com.fenrinex.university.pet;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.ruffian.library.RTextView;
import com.fenrinex.university.R;
import com.fenrinex.university.address.AddressActivity;
import com.fenrinex.university.databinding.ItemExpressTypeBinding;
import com.fenrinex.university.pet.presenter.PetPurchasePresenter;
import com.fenrinex.university.transaction.PetOrderActivity;
import com.fenrinex.university.web.WebStaticActivity;
import com.fenrinex.university.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.domain.AddressTo;
import com.welrara.applibrary.domain.myself.PayResult;
import com.welrara.applibrary.domain.pet.PayInfo;
import com.welrara.applibrary.domain.pet.PetOrderTo;
import com.welrara.applibrary.util.AmountUtil;
import com.welrara.applibrary.util.DateUtil;
import com.welrara.applibrary.util.Event;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PetPurchaseActivity extends BaseActivity {
    PetPurchasePresenter presenter;
    @BindView(R.id.reminders_iv)
    View remindersIv;
    @BindView(R.id.image)
    ImageView petImage;
    @BindView(R.id.pet_sex)
    RTextView petSex;
    @BindView(R.id.pet_name)
    TextView petName;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.freight)
    TextView freight;
    @BindView(R.id.coupon_amount)
    TextView couponAmount;
    @BindView(R.id.pet_birthday)
    TextView petBirthday;
    @BindView(R.id.pet_level)
    TextView petLevel;
    @BindView(R.id.pet_insect_vaccine)
    TextView petInsectVaccine;
    @BindView(R.id.pet_price)
    TextView petPrice;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.shop_address)
    TextView shopAddress;
    @BindView(R.id.shop_address_detail)
    TextView shopAddressDetail;
    @BindView(R.id.name_phone)
    TextView namePhone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.buy_pet)
    TextView buyPet;
    @BindView(R.id.ali_icon)
    View aliIcon;
    @BindView(R.id.wechat_icon)
    View wechatIcon;
    @BindView(R.id.address_detail)
    TextView addressDetail;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.coupon_parent)
    RelativeLayout couponParent;
    @BindView(R.id.coupon_name)
    TextView couponName;
    @BindView(R.id.coupon_value)
    TextView couponValue;
    @BindView(R.id.coupon_term)
    TextView couponTerm;
    @BindView(R.id.coupon_limit)
    TextView couponLimit;
    @BindView(R.id.coupon_type)
    TextView couponType;
    @BindView(R.id.express_type)
    LinearLayout expressType;
    /**
     * Payment channel: 1 is Alipay and 2 is WeChat, as set by the two payment rows and read by
     * submitDataSuccess; it starts at 1, so Alipay is the default.
     */
    private int payType = 1;
    /**
     * Stays empty until setView finds an address in the order or the address picker returns one;
     * the buy button refuses to pay while it is empty.
     */
    private String expressAddressId = ""; //地址id
    /**
     * Filled by setExpressType from the row the server marks selected, or by tapping a shipping
     * row.
     */
    private String commodityShippingMethodId = ""; //快递id
    /**
     * Written from the coupon picker result as the decimal string of an int id; it becomes "0"
     * when the picker sends no id.
     */
    private String couponReceivedId = ""; //优惠券id
    /**
     * Last loaded order detail, read by setView, by the buy button's zero-amount check and by the
     * coupon card in onActivityResult.
     */
    private PetOrderTo mode; //base model
    /**
     * Set only in submitDataSuccess and passed to PaySuccessActivity under the "mode" extra.
     */
    PayInfo model;
    @BindView(R.id.address_layout)
    LinearLayout addressLayout;
    /**
     * Mirrors the agreement checkbox; it starts true, so the buy button begins enabled.
     */
    private boolean isAgree = true;
    private String petId; //宠物id
    @BindView(R.id.express_delivery_layout)
    LinearLayout expressDelivery;
    @BindView(R.id.express_city_layout)
    LinearLayout expressCity;
    @BindView(R.id.express_fast_layout)
    LinearLayout expressFast;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A what value of 1 is the tag payMoney uses; the payType check drops an Alipay result
            // if the user has since switched to WeChat.
            if (msg.what == 1 && payType == 1) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(appContext, "支付成功", Toast.LENGTH_SHORT).show();
                    // This page is finished before the success screen opens, so back navigation
                    // does not return to a paid order.
                    finish();
                    Intent intent = new Intent(PetPurchaseActivity.this, PaySuccessActivity.class);
                    intent.putExtra("mode", model);
                    startActivity(intent);
                    goToAnimation(1);
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    // 该笔订单的支付结果可能会延迟
                    Toast.makeText(appContext, "支付结果确认中", Toast.LENGTH_SHORT).show();
                } else {
                    // 该笔订单支付失败
                    Toast.makeText(appContext, "支付失败", Toast.LENGTH_SHORT).show();
                    // Any status other than 9000 or 8000 opens the order list with index 1 and
                    // role "1", then closes this page.
                    Intent into = new Intent(PetPurchaseActivity.this, PetOrderActivity.class);
                    into.putExtra("index", 1);
                    into.putExtra("role", "1");
                    startActivity(into);
                    goToAnimation(1);
                    finish();
                }
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_purchase);
        ButterKnife.bind(this);
        // Registration lets wxPaySuccess receive the WeChat result; it is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        setTitleName("担保购买");
        // On this first request the address, coupon and shipping ids are all still empty strings.
        petId = getIntent().getStringExtra("id");
        presenter = new PetPurchasePresenter(this);
        presenter.getOrderDetail(petId, expressAddressId, couponReceivedId, commodityShippingMethodId);
    }

    @Override
    public void loadDataSuccess(Object object) {
        // A non-PetOrderTo object here throws ClassCastException.
        mode = (PetOrderTo) object;
        setView();
    }

    private void setView() {
        Glide.with(this).load(mode.getResult().getThumbnail()).into(petImage);
        petSex.setText(mode.getResult().getGender() == 1 ? "公" : "母");
        // Gender 1 shows 公 on a blue background; any other value shows 母 on pink.
        petSex.setBackgroundColorNormal(Color.parseColor(mode.getResult().getGender() == 1 ? "#4fd2fd" : "#f493d8"));
        petName.setText(mode.getResult().getCommodityName());
        amount.setText("￥" + mode.getResult().getAmount() / 100);
        freight.setText("￥" + mode.getResult().getFreight() / 100);
        couponAmount.setText("￥" + mode.getResult().getCouponAmount() / 100);
        // Multiplying by 1000L promotes the value to long before scaling, so a seconds value such
        // as 1500000000 becomes 1500000000000 without int overflow.
        petBirthday.setText(DateUtil.longToString(mode.getResult().getBirthday() * 1000L, "yyyy-MM-dd"));
        petLevel.setText(mode.getResult().getPetGrade() == 1 ? "品级：宠物级" : "品级：血统级");
        petInsectVaccine.setText(mode.getResult().getParasiteNum() + "次驱虫  " + mode.getResult().getVaccineNum() + "针疫苗");
        try {
            // A price that is not a valid number makes Long.valueOf throw NumberFormatException,
            // which is caught, leaving petPrice with its earlier text.
            petPrice.setText("￥" + AmountUtil.changeF2Y(Long.valueOf(mode.getResult().getPrice())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        shopName.setText(mode.getResult().getShop().getShopName());
        shopAddress.setText(mode.getResult().getShop().getMergerName());
        shopAddressDetail.setText(mode.getResult().getShop().getAddress());
        // Without an address the block is hidden and expressAddressId keeps its previous value, so
        // on first load it stays empty and buying is blocked.
        if (mode.getResult().getExpressAddress() != null) {
            namePhone.setText(mode.getResult().getExpressAddress().getConsignee() + "  " + mode.getResult().getExpressAddress().getContactNumber());
            address.setText(mode.getResult().getExpressAddress().getMergerName());
            addressDetail.setText(mode.getResult().getExpressAddress().getAddress());
            // Remembering the server's address id makes later reloads and the pay call resend it.
            expressAddressId = mode.getResult().getExpressAddress().getExpressAddressId() + "";
        } else {
            addressLayout.setVisibility(View.GONE);
        }
        setExpressType();
        tvCoupon.setText(mode.getResult().getCoupon().size() + "张可用");
    }

    /**
     * 设置快递类型
     */
    private void setExpressType() {
        List<PetOrderTo.PetOrderToDetail.CommodityShippingMethodListEntity> mList = mode.getResult().getCommodityShippingMethodList();
        // Rows are rebuilt on every reload, so old rows are removed first to avoid duplicates.
        expressType.removeAllViews();
        if (mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                View view = View.inflate(this, R.layout.item_express_type, null);
                ItemExpressTypeBinding binding = DataBindingUtil.bind(view);
                // The selected row is highlighted and made unclickable, and its id is copied so
                // the next request keeps the same shipping method.
                if (mList.get(i).isSelected()) {
                    binding.parent.setClickable(false);
                    binding.parent.setEnabled(false);
                    binding.background.setBackground(getResources().getDrawable(R.drawable.bg_express_type));
                    commodityShippingMethodId = mList.get(i).getCommodityShippingMethodId() + "";
                } else {
                    binding.parent.setClickable(true);
                    binding.parent.setEnabled(true);
                    binding.background.setBackground(getResources().getDrawable(R.color.transparent));
                }
                // Disabled rows draw their label and price in grey, enabled ones in the app color.
                binding.expressTv.setTextColor(getResources().getColor((mList.get(i).isDisabled() ? R.color.gray_dc : R.color.app_color)));
                binding.expressPrice.setTextColor(getResources().getColor((mList.get(i).isDisabled() ? R.color.gray_dc : R.color.app_color)));
                // Types 1, 2 and 3 get their own label and icon; any other type keeps the layout's
                // default text and icon.
                if (mList.get(i).getType() == 1) {
                    //外地
                    binding.expressPrice.setText(mList.get(i).getFreight() / 100 + "");
                    binding.expressTv.setText("外地");
                    binding.expressView.setBackground(getResources().getDrawable((mList.get(i).isDisabled()
                            ? R.mipmap.express_fast_gray : R.mipmap.express_fast_app)));
                } else if (mList.get(i).getType() == 2) {
                    //同城
                    binding.expressPrice.setText(mList.get(i).getFreight() / 100 + "");
                    binding.expressTv.setText("同城");
                    binding.expressView.setBackground(getResources().getDrawable((mList.get(i).isDisabled()
                            ? R.mipmap.express_city_gray : R.mipmap.express_city_app)));
                } else if (mList.get(i).getType() == 3) {
                    //自提
                    binding.expressTv.setText("自提");
                    binding.expressPrice.setText(mList.get(i).getFreight() / 100 + "");
                    binding.expressView.setBackground(getResources().getDrawable((mList.get(i).isDisabled()
                            ? R.mipmap.express_delivery_gray : R.mipmap.express_delivery_app)));
                }
                // The loop index is copied into a final local so the anonymous listener can
                // capture it.
                final int finalI = i;
                binding.parent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping only stores the id and reloads; the highlight moves when the
                        // reloaded list marks this row selected.
                        commodityShippingMethodId = mList.get(finalI).getCommodityShippingMethodId() + "";
                        presenter.getOrderDetail(petId, expressAddressId, couponReceivedId, commodityShippingMethodId);
                    }
                });

                // This must follow setOnClickListener, because setting a listener makes the view
                // clickable again and would undo the disable.
                if (mList.get(i).isDisabled()) {
                    binding.parent.setClickable(false);
                    binding.parent.setEnabled(false);
                }

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                // Each row is a third of the screen wide and 76/750 of the screen width tall; on a
                // 1080 px screen that is 360 by 109 px.
                layoutParams.width = (int) ((double) getScreenWidth() * (1.0 / 3));
                layoutParams.height = (int) ((double) getScreenWidth() * (76.0 / 750));
                view.setLayoutParams(layoutParams);

                expressType.addView(view);
            }

        } else {
            // An empty shipping list hides the whole row container.
            expressType.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.wechat_layout, R.id.ali_layout, R.id.buy_pet, R.id.reminders_select, R.id.coupon_layout,
            R.id.agreement, R.id.address_more, R.id.express_delivery_layout,
            R.id.express_city_layout, R.id.express_fast_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wechat_layout:
                aliIcon.setBackgroundResource(R.mipmap.sex_un_select);
                wechatIcon.setBackgroundResource(R.mipmap.sex_select);
                payType = 2;
                break;
            case R.id.ali_layout:
                aliIcon.setBackgroundResource(R.mipmap.sex_select);
                wechatIcon.setBackgroundResource(R.mipmap.sex_un_select);
                payType = 1;
                break;
            case R.id.buy_pet:
                // Payment needs an address id, set either from the order detail or from the
                // address picker.
                if (TextUtils.isEmpty(expressAddressId)) {
                    showMessage("请选择收货地址");
                    break;
                }
                // A zero amount skips payment and opens the success screen directly, without
                // finishing this page.
                if (mode.getResult().getAmount() == 0) {
                    Intent intent = new Intent(appContext, PaySuccessActivity.class);
                    intent.putExtra("mode", model);
                    startActivity(intent);
                    goToAnimation(1);
                    break;
                }
                // All current selections and the channel go to the presenter, whose result arrives
                // in submitDataSuccess.
                presenter.pay(petId, expressAddressId, couponReceivedId, commodityShippingMethodId, payType);
                break;
            case R.id.reminders_select:
                // Unticking greys out the buy button and makes it unclickable; ticking restores
                // the gradient and clickability.
                if (isAgree) {
                    remindersIv.setBackgroundResource(R.mipmap.sex_un_select);
                    buyPet.setBackgroundColor(Color.parseColor("#dcdcdc"));
                    buyPet.setClickable(false);
                } else {
                    remindersIv.setBackgroundResource(R.mipmap.sex_select);
                    buyPet.setBackgroundResource(R.drawable.gradient_bg_new);
                    buyPet.setClickable(true);
                }
                isAgree = !isAgree;
                break;
            case R.id.coupon_layout:
                Intent intent = new Intent(appContext, PetSelectCouponActivity.class);
                // The current coupon list is passed as a Serializable extra, and request code 11
                // is used.
                intent.putExtra("mode", (Serializable) mode.getResult().getCoupon());
                startActivityForResult(intent, 11);
                goToAnimation(1);
                break;
            case R.id.agreement:
                Intent serviceIntent = new Intent(this, WebStaticActivity.class);
                serviceIntent.putExtra("Title", "购宠服务协议");
                serviceIntent.putExtra("Url", "/pet_service_agreement.html");
                startActivity(serviceIntent);
                goToAnimation(1);
                break;
            case R.id.address_more:
                Intent into = new Intent(appContext, AddressActivity.class);
                into.putExtra("click", true);
                // The "click" flag is passed to the address list, and request code 10 is used.
                startActivityForResult(into, 10);
                goToAnimation(1);
                break;
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches test resultCode, not requestCode, so the address picker must return result code
        // 10 and the coupon picker 11.
        if (resultCode == 10) {
            addressLayout.setVisibility(View.VISIBLE);
            // The returned intent must carry an AddressTo extra; its id replaces the current
            // address and triggers a reload.
            expressAddressId = ((AddressTo) data.getSerializableExtra("AddressTo")).getExpressAddressId() + "";
            presenter.getOrderDetail(petId, expressAddressId, couponReceivedId, commodityShippingMethodId);
        }
        if (resultCode == 11) {
            // A missing extra gives 0.
            int couponIds = data.getIntExtra("couponIds", 0);
            couponReceivedId = couponIds + "";
            // The coupon card is filled from the coupon list of the order detail held before the
            // reload.
            List<PetOrderTo.PetOrderToDetail.CouponEntity> coupon = mode.getResult().getCoupon();
            presenter.getOrderDetail(petId, expressAddressId, couponReceivedId, commodityShippingMethodId);
            for (int i = 0; i < coupon.size(); i++) {
                // Only the coupon whose received id matches fills the card; with no match the card
                // keeps its earlier content.
                if (coupon.get(i).getCouponReceivedId() == couponIds) {
                    couponParent.setVisibility(View.VISIBLE);
                    couponName.setText(coupon.get(i).getCouponName());
                    couponValue.setText("￥" + coupon.get(i).getCouponAmount() / 100);
                    couponTerm.setText("有效期：" + DateUtil.longToString(coupon.get(i).getUseStartTime() * 1000L, "yyyy-MM-dd")
                            + "-" + DateUtil.longToString(coupon.get(i).getUseEndTime() * 1000L, "yyyy-MM-dd"));

                    // Only type 2 shows a minimum order amount; every other type is shown as
                    // having no threshold.
                    if (coupon.get(i).getType() != 2) {
                        couponLimit.setText("无使用门槛");
                    } else {
                        couponLimit.setText("(满" + coupon.get(i).getLimitOrderAmount() / 100 + "可用)");
                    }
                    // Commodity scope 2 shows the shop-coupon label; any other scope hides it.
                    if (coupon.get(i).getCommodityScope() == 2) {
                        couponType.setText("商家券");
                    } else {
                        couponType.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    protected void submitDataSuccess(Object object) {
        // Kept so either payment path can pass it to PaySuccessActivity.
        model = (PayInfo) object;
        if (payType == 1) {
            // The Alipay order string from the pay response is handed straight to the SDK.
            payMoney(model.getResult().getAlipayResult());
        }
        if (payType == 2) {
            // The WeChat payload is turned into a request and sent; its outcome returns through
            // wxPaySuccess, not through mHandler.
            PayInfo.ResultEntity.WxpayResultEntity mWXpay = model.getResult().getWxpayResult();
            String appID = "YOUR_WECHAT_APP_ID";
            //通过appid得到IWXAPI这个对象
            IWXAPI mIWXAPI = WXAPIFactory.createWXAPI(this, appID);
            mIWXAPI.sendReq(WXPayEntryActivity.payRequest(mWXpay));
        }
    }

    /**
     * 支付宝支付
     */
    protected void payMoney(final String result) {
        // PayTask.payV2 blocks until payment ends, so it runs on a new thread and posts its result
        // map to mHandler with what set to 1.
        Runnable payRunnable = () -> {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(this);
            // 调用支付接口，获取支付结果
            Map<String, String> payResult = alipay.payV2(result, true);

            Message msg = new Message();
            msg.what = 1;
            msg.obj = payResult;
            Bundle data = new Bundle();
            data.putString("OlderSid", result);
            msg.setData(data);
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Subscribe
    public void wxPaySuccess(Event event) {
        // Only events typed "PayResultDataWX" are handled; others are ignored.
        if ("PayResultDataWX".equals(event.getType())) {
            // The event data is unboxed to int; 10 leads to the success screen, and any other
            // value leads to the order list.
            int status = (int) event.getData();
            Intent intent;
            if (status == 10) {
                intent = new Intent(appContext, PaySuccessActivity.class);
                intent.putExtra("mode", model);
            }else {
                intent = new Intent(this, PetOrderActivity.class);
                intent.putExtra("index", 1);
                intent.putExtra("role", "1");
            }
            // CLEAR_TOP removes activities above the target if it is already in the back stack,
            // and this page then finishes.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            goToAnimation(1);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops wxPaySuccess from receiving events after the activity is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
