/*
 * Receives WeChat payment results and turns them into app events. When WeChat opens this page, or
 * reopens it while it is still alive, the SDK reads the intent and calls back onResp on this
 * handler. onResp maps the result code, posts it on the default EventBus, and closes the page.
 * payRequest is a separate static helper that builds the outgoing request from the server's pay
 * answer and uses no instance state.
 */
package com.fenrinex.university.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welrara.applibrary.domain.pet.PayInfo;
import com.welrara.applibrary.util.Event;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调页：微信支付的结果由微信启动本页交回，以 "PayResultDataWX" 发给订阅者，
 * data 为结果码：支付成功为 10（订阅者以 10 判断成功），其他为微信返回的 errCode
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object must exist before handleIntent, which dispatches to onReq or onResp on
        // this handler.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps getIntent in step with the result being handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /** WeChat's pay request for a pet order, from the server's pay answer. */
    public static PayReq payRequest(PayInfo.ResultEntity.WxpayResultEntity data) {
        // Each field is copied unchanged from the server's answer, including the signature, so
        // nothing is signed on the device.
        PayReq req = new PayReq();
        req.appId = data.getAppId();
        req.partnerId = data.getPartnerId();
        req.prepayId = data.getPrepayId();
        req.nonceStr = data.getNonce();
        req.timeStamp = data.getTimestamp();
        // WeChat app payment expects this fixed package value.
        req.packageValue = "Sign=WXPay";
        req.sign = data.getSign();
        return req;
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // For example, ERR_OK (0) becomes 10, while a cancel or failure keeps WeChat's own
            // nonzero errCode, so subscribers never receive 0.
            int code = resp.errCode == BaseResp.ErrCode.ERR_OK ? 10 : resp.errCode;
            EventBus.getDefault().post(new Event("PayResultDataWX", "", code));
        }
        // The page finishes for every response type, so it never stays open after a callback.
        finish();
    }
}
