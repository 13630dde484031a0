/*
 * Shows a bundled HTML page in a WebView with the "Title" extra as its heading; the title also
 * picks which asset file loads.
 */
package com.fenrinex.university.web;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.fenrinex.university.R;
import com.tencent.smtt.sdk.WebView;
import com.welrara.applibrary.base.BaseActivity;

/**
 * @类说明 本地静态页面：标题为 "Title"，隐私协议或用户协议，页面取自 assets
 */
public class WebLocalStaticActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_title);
        String title = getIntent().getStringExtra("Title");
        setTitleName(title);
        WebView webView = (WebView) findViewById(R.id.web_view);
        // A title containing "隐私" loads privacy_policy.html; any other title, or none, loads
        // user_agreement.html.
        webView.loadUrl("file:///android_asset/" + (title != null && title.contains("隐私") ? "privacy_policy.html" : "user_agreement.html"));
    }
}
