/*
 * Receives WeChat's replies for login and sharing, converts them to Event objects on the default
 * EventBus, and closes itself at once. Both onCreate and onNewIntent pass the intent to the same
 * IWXAPI and then finish.
 */
package com.fenrinex.university.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welrara.applibrary.util.Event;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调页：微信授权登录和分享的结果由微信启动本页交回，
 * 授权成功以 "WechatLoginSuccess"（news 为 code）、分享以 "shareResult"（news 为提示文字）发给订阅者
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // The handler is this activity, so the reply arrives in onResp; onReq is empty and
        // incoming requests are ignored.
        api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntent matches the one being handled.
        setIntent(intent);
        api.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // Only a successful login is posted; a refused or cancelled login sends no event.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // The cast holds because the reply type is COMMAND_SENDAUTH.
                EventBus.getDefault().post(new Event("WechatLoginSuccess", ((SendAuth.Resp) resp).code, null));
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            String news;
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                news = "分享成功";
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                news = "分享取消";
            } else {
                news = "分享失败";
            }
            // Every share reply posts exactly one event, whatever the error code.
            EventBus.getDefault().post(new Event("shareResult", news, null));
        }
    }
}
