/*
 * Opens an H5 service page by appending the url extra to the base address and shows it in an smtt
 * WebView with JavaScript on, the horizontal scrollbar hidden and overscroll effects off. Every
 * navigation is loaded again in the same WebView, and a tbjs bridge lets the page read the stored
 * Token and shopToken values and close the activity.
 */
package com.fenrinex.university.web;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.fenrinex.university.R;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.SpUtil;

/**
 * @类说明 服务管理H5页面
 */
public class ManagementActivity extends BaseActivity {

    private String baseUrl="https://h5.example/#";

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        WebView webView = (WebView) this.findViewById(R.id.web_view);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); //打开js支持
        webView.setHorizontalScrollBarEnabled(false); // 滚动条是否隐藏
        webView.setScrollbarFadingEnabled(true); //滚动条是否自动消失或隐藏
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);//滚动条显示位置
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER); // 滚动到顶部或底部时显示阴影情况
        //调用本地
        webView.addJavascriptInterface(new JsInterface(), "tbjs");

        webSettings.setDisplayZoomControls(false); //放大缩小控制（+、-）true/false

        webView.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                // Loads the requested URL in this WebView and returns true, so navigation never
                // leaves the activity.
                webView.loadUrl(webResourceRequest.getUrl().toString());

                return true;
            }


            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                Log.i("url1111111111", "onPageFinished: "+ getIntent().getStringExtra("url"));

            }
        });
        webView.loadUrl(baseUrl+ getIntent().getStringExtra("url"));
    }

    public class JsInterface{
        @JavascriptInterface
        public String getToken() {
            return SpUtil.getString("Token");
        }
        @JavascriptInterface
        public void closeH5() {
            // Finishes the activity from page script and then runs the BaseActivity transition
            // with argument 2.
            finish();
            goToAnimation(2);

        }
        @JavascriptInterface
        public String getGroupKey() {
            return SpUtil.getString("shopToken");
        }
    }
}
