/*
 * Loads the full address in the "Url" extra into a WebView with JavaScript enabled, titled by the
 * "Title" extra.
 */
package com.fenrinex.university.web;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.fenrinex.university.R;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.welrara.applibrary.base.BaseActivity;

/**
 * @类说明 外链H5页面（轮播图的链接）：标题为 "Title"，加载 "Url" 给的完整地址
 */
public class WebUrlActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_title);
        setTitleName(getIntent().getStringExtra("Title"));
        WebView webView = (WebView) findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, followed links load in this WebView instead of leaving the
        // app.
        webView.setWebViewClient(new WebViewClient());
        // Unlike WebStaticActivity, no base address is prepended.
        webView.loadUrl(getIntent().getStringExtra("Url"));
    }
}
