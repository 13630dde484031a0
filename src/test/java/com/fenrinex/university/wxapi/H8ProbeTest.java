package com.fenrinex.university.wxapi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.utils.ILog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class H8ProbeTest {
    @Test
    public void probe() {
        com.tencent.mm.opensdk.utils.Log.setLogImpl(new ILog() {
            public void v(String t, String m) { System.out.println("V " + t + " " + m); }
            public void d(String t, String m) { System.out.println("D " + t + " " + m); }
            public void i(String t, String m) { System.out.println("I " + t + " " + m); }
            public void w(String t, String m) { System.out.println("W " + t + " " + m); }
            public void e(String t, String m) { System.out.println("E " + t + " " + m); }
        });
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "abc";
        resp.errCode = 0;
        Bundle b = new Bundle();
        resp.toBundle(b);
        System.out.println("bundle: " + b);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi.WXEntryActivity";
        args.bundle = b;
        args.content = "probe"; args.token = "tok";
        boolean sent = MMessageActV2.send(new android.content.ContextWrapper(app) { @Override public String getPackageName() { return "com.tencent.mm"; } @Override public android.content.Context getApplicationContext() { return this; } }, args);
        Intent i = shadowOf(app).getNextStartedActivity();
        System.out.println("sent " + sent + " intent " + i + " extras " + (i == null ? null : i.getExtras()));
        IWXAPI api = WXAPIFactory.createWXAPI(app, "YOUR_WECHAT_APP_ID", false);
        IWXAPIEventHandler h = new IWXAPIEventHandler() {
            public void onReq(BaseReq r) { System.out.println("onReq " + r); }
            public void onResp(BaseResp r) { System.out.println("onResp " + r + " type " + r.getType() + " code " + ((SendAuth.Resp) r).code); }
        };
        if (i != null) System.out.println("handled " + api.handleIntent(i, h));
        Intent j = new Intent();
        j.putExtras(b);
        System.out.println("plain handled " + api.handleIntent(j, h));
    }
}
