/*
 * Opens a page at Constant.H5StaticUrl plus the "Url" extra in a WebView with JavaScript on, under
 * the "Title" extra as heading.
 */
package com.fenrinex.university.web;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.fenrinex.university.R;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.welrara.applibrary.base.BaseActivity;

/**
 * @类说明 静态H5页面（帮助中心、平台规则、各类协议）：标题为 "Title"，
 * 页面为静态资源域名加上 "Url" 给的路径（以 "/" 开头）
 */
public class WebStaticActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_title);
        setTitleName(getIntent().getStringExtra("Title"));
        WebView webView = (WebView) findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links opening inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        // Plain string joining: a missing "Url" extra adds the text null.
        webView.loadUrl(Constant.H5StaticUrl + getIntent().getStringExtra("Url"));
    }
}
