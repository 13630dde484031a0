/*
 * Recharge screen: it loads the top-up options and the current pet-coin balance, builds one
 * selectable grid cell per option, and lets the user pick Alipay or WeChat before confirming.
 * Confirming asks the presenter for an order for the chosen option. getOrderInfo then requests
 * payment with the current payType, and pay hands the returned payload to the matching SDK. On
 * success both payment paths reload the options and the balance: Alipay through mHandler and
 * WeChat through an EventBus event. For that reason the registration in onCreate is paired with
 * the unregister in onDestroy.
 */
package com.fenrinex.university.myself;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.fenrinex.university.R;
import com.fenrinex.university.databinding.ItemExchangeBinding;
import com.fenrinex.university.myself.presenter.ExchangePresenter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.domain.myself.ChargeOrderTo;
import com.welrara.applibrary.domain.myself.ChargeTo;
import com.welrara.applibrary.domain.myself.PayResult;
import com.welrara.applibrary.domain.myself.PetCoinsTo;
import com.welrara.applibrary.domain.myself.WeChatPay;
import com.welrara.applibrary.util.AmountUtil;
import com.welrara.applibrary.util.Event;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 兑换界面
 */
public class ExchangeActivity extends BaseActivity {

    @BindView(R.id.ali_icon)
    View aliIcon;
    @BindView(R.id.wechat_icon)
    View wechatIcon;
    @BindView(R.id.grid_layout)
    GridLayout grid;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.confirm)
    TextView confirm;
    /**
     * Options from the last load. loadDataSuccess replaces the whole list, and index i here
     * matches index i in view.
     */
    private List<ChargeTo> mList = new ArrayList<>();

    /**
     * Inflated cells in the same order as mList, kept so setBg can restyle each one.
     */
    private List<View> view = new ArrayList<>();

    private ExchangePresenter presenter;
    /**
     * The option the user last tapped. The confirm click reads it only once isSelect is true.
     */
    private ChargeTo mode;
    /**
     * Set to true by the first cell tap and never reset in this class. It stops the confirm click
     * from reading a null mode.
     */
    private boolean isSelect;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange);
        ButterKnife.bind(this);
        setTitleName("充值");
        // Paired with the unregister in onDestroy, so wxPaySuccess receives events only while the
        // activity is alive.
        EventBus.getDefault().register(this);
        presenter = new ExchangePresenter(this);
        // Two requests. The option list comes back through loadDataSuccess and the balance through
        // submitDataSuccess, as their casts show.
        presenter.getExchangeTo();
        presenter.getMyPetCoins();
    }


    @OnClick({R.id.ali_layout, R.id.confirm, R.id.wechat_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ali_layout:
                aliIcon.setBackgroundResource(R.mipmap.sex_select);
                wechatIcon.setBackgroundResource(R.mipmap.sex_un_select);
                // payType 1 means Alipay and 2 means WeChat, with 1 as the default. It is only
                // stored here; getOrderInfo reads it when the order arrives.
                payType = 1;
                break;
            case R.id.confirm:
                // Until a cell has been tapped, mode is still null, so the order request is
                // blocked.
                if (!isSelect) {
                    showMessage("选择充值金额");
                    return;
                }
                Log.i("2222222", "onViewClicked: "+mode.getRechargePromotionId());
                // The promotion id goes to the presenter as a string, and the resulting order is
                // handled in getOrderInfo.
                presenter.getOderInfo(mode.getRechargePromotionId() + "");
                break;
            case R.id.wechat_layout:
                aliIcon.setBackgroundResource(R.mipmap.sex_un_select);
                wechatIcon.setBackgroundResource(R.mipmap.sex_select);
                payType = 2;
                break;
        }
    }

    /**
     * 条目监听(设置 item面板，item点击,背景 设置)
     */
    public void setGoodsLayout() {
        // Builds one grid cell per option, in place of the cells of an earlier load. Cells are
        // appended to view in mList order so setBg can match them by index.
        view.clear();
        grid.removeAllViews();
        for (int i = 0; i < mList.size(); i++) {
            View result = View.inflate(appContext, R.layout.item_exchange, null);
            ItemExchangeBinding binding = DataBindingUtil.bind(result);
            // Both labels show the same getRechargeAmount value, one as a pet-coin count and one
            // as a yuan price.
            binding.money.setText(mList.get(i).getRechargeAmount() + "宠币");
            binding.price.setText("￥" + mList.get(i).getRechargeAmount());

            GridLayout.LayoutParams param = new GridLayout.LayoutParams();
            // Sizes scale with screen width and are truncated by the int cast. On a
            // 1080-pixel-wide screen a cell is 525 by 230 pixels with a 28-pixel bottom margin.
            param.width = (int) (getScreenWidth() * 0.4866666666666667);
            param.height = (int) (getScreenWidth() * 0.21333333333333335);
            param.setMargins(0, 0, 0, (int) (getScreenWidth() * 0.02666666666666667));
            result.setLayoutParams(param);
            view.add(result);
            // Copied to an effectively final local so each listener captures the index of its own
            // cell.
            int finalI = i;
            binding.llClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every flag is cleared before the tapped one is set, so at most one option is
                    // marked selected.
                    for (int j = 0; j < mList.size(); j++) {
                        mList.get(j).setClick(false);
                    }
                    mList.get(finalI).setClick(true);
                    mode = mList.get(finalI);
                    confirm.setText("立即充值：" + mode.getRechargeAmount() + "元");
                    isSelect = true;
                    setBg();
                }
            });
        }
        for (int i = 0; i < view.size(); i++) {
            grid.addView(view.get(i));
        }
    }

    /**
     * 设置背景图
     */
    private void setBg() {
        // Matches cells to options by index, which holds because setGoodsLayout builds view in
        // mList order.
        for (int i = 0; i < mList.size(); i++) {
            view.get(i).findViewById(R.id.ll_click).setBackground(getResources().getDrawable(mList.get(i).getClick()
                    ? R.drawable.exchange_select : R.drawable.exchange_un_select));
        }
    }

    @Override
    public void loadDataSuccess(Object object) {
        // Unchecked cast of the presenter's result. The grid is then rebuilt from the new list.
        mList = (List<ChargeTo>) object;
        setGoodsLayout();
    }

    @Override
    protected void submitDataSuccess(Object object) {
        super.submitDataSuccess(object);
        PetCoinsTo mode = (PetCoinsTo) object;
        try {
            // Any exception from the conversion or formatting is only logged, and the previous
            // balance text stays on screen.
            amount.setText(AmountUtil.changeF2Y(Long.valueOf(mode.getAmount())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*****************************************************************************************************************************************************************************************************
     * 支付宝、微信支付逻辑
     * *****************************************************************************************************************************************************************************************************
     */
    private int payType = 1;


    /**
     * 获取订单回调
     */
    public void getOrderInfo(ChargeOrderTo orderTo) {
        Log.i("22222", "拿到订单了: " );
        // payType is read at this moment, so switching the method after confirming but before the
        // order arrives changes which payment is requested.
        presenter.pay(orderTo.getResult().getOrderNo(), payType);
    }

    /**
     * 调取支付的回调，根据不同的支付方式进行相应的支付方法调取
     */
    public void pay(Object object) {
        // The object's own type picks the path: a String sign goes to Alipay, a WeChatPay to
        // WeChat, whatever row is selected now.
        if (object instanceof String) {
            Log.i("2222", "pay: 支付宝");
            String sign = (String) object;
            payMoney(sign);
        }

        if (object instanceof WeChatPay) {
            Log.i("2222", "pay: 微信");
            WeChatPay weChatPay = (WeChatPay) object;
            // The request fields are copied from the server's WeChatPay payload; only packageValue
            // is a fixed value.
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            PayReq req = new PayReq();
            req.appId = weChatPay.getAppId();// 公众账号ID
            req.partnerId = weChatPay.getPartnerId();// 商户号
            req.prepayId = weChatPay.getPrepayId();  // 预支付订单号
            req.nonceStr = weChatPay.getNonce();// 随机字符串
            req.timeStamp = weChatPay.getTimestamp();// 时间戳
            req.packageValue = "Sign=WXPay";// 固定值
            req.sign = weChatPay.getSign();// 签名
            // This method does not wait for an outcome. Success is handled later in wxPaySuccess.
            api.sendReq(req);
        }

    }

    /**************************************************************************************************** 支付宝支付逻辑***************************************************************************************************************/


    /**
     * 直接调用支付宝支付功能
     */
    protected void payMoney(String sign) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map is
        // then posted to mHandler.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(this);
            Map<String, String> result = alipay.payV2(sign, true);
            Message msg = new Message();
            // what = 1 is the only case mHandler acts on.
            msg.what = 1;
            msg.obj = result;
            Bundle bundle = new Bundle();

            bundle.putString("OlderSid", sign);
            msg.setData(bundle);
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // An Alipay result is ignored if the user has since switched payType to
                    // WeChat.
                    if (payType != 1) {
                        return;
                    }
                    msg.getData();
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);//获取支付结果信息

                    String resultStatus = payResult.getResultStatus();//获取支付状态码
                    // Status 9000 shows success and reloads the options and balance. 8000 shows
                    // that the result is still being confirmed. Any other status, including a
                    // missing one (TextUtils.equals accepts null), shows failure.
                    if (TextUtils.equals(resultStatus, "9000")) {  //判断支付状态
                        Toast.makeText(appContext, "支付成功", Toast.LENGTH_SHORT).show();
                        presenter.getExchangeTo();
                        presenter.getMyPetCoins();
                    } else {
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(appContext, "支付结果确认中", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(appContext, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                default:
                    break;
            }


        }
    };

    /**
     * 接收微信支付结果回调，结果为 10 时刷新数据
     */
    @Subscribe
    public void wxPaySuccess(Event event) {
        // The type is checked first, so only this event's data is unboxed as an int, and only the
        // value 10 triggers the reload.
        if ("PayResultDataWX".equals(event.getType()) && (int) event.getData() == 10) {
            presenter.getExchangeTo();
            presenter.getMyPetCoins();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
