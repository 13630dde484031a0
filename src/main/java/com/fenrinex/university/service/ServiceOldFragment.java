/*
 * Shows a remote chat-list page in an embedded WebView and bridges it to the app. onCreateView
 * inflates the layout, then configures and loads the page; onDestroyView detaches and destroys the
 * WebView. The page calls back through a JavaScript object named tbjs, which exposes the stored
 * token and news state, updates the host MainActivity's news count and opens news detail screens.
 * Navigation by URL string is suppressed, and pages with certificate errors are cancelled.
 */
package com.fenrinex.university.service;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.fenrinex.university.MainActivity;
import com.fenrinex.university.R;
import com.fenrinex.university.web.WebNewsDetailActivity;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.welrara.applibrary.base.BaseFragment;
import com.welrara.applibrary.base.SpUtil;

public class ServiceOldFragment extends BaseFragment {
    /**
     * This is null until onCreateView runs, so reLoad and onDestroyView depend on the view having
     * been created.
     */
    WebView webView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(appContext, R.layout.activity_web, null);
        webView = (WebView) view.findViewById(R.id.web_view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Removing the WebView from its parent before destroy() keeps the view tree from holding a
        // destroyed view.
        ViewGroup parent = (ViewGroup) webView.getParent();
        if (parent != null) {
            parent.removeView(webView);
        }
        webView.destroy();
        super.onDestroyView();
    }

    private void initView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        // Pages are always fetched from the network, even though the app cache is enabled above.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        webView.loadUrl("https://portal.example/#/chatList");
        // Page script reaches JsInterface's annotated methods through the global name tbjs.
        webView.addJavascriptInterface(new JsInterface(), "tbjs");
        webView.setHorizontalScrollBarEnabled(false);
        webView.setScrollbarFadingEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.setWebViewClient(new WebViewClient() {

            // Request-based navigation falls through to default handling; only the string-URL
            // overload below intercepts.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            // Blocks all navigation away from the loaded page
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            // Cancelling the handler aborts the load whenever the certificate fails validation,
            // instead of proceeding.
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                sslErrorHandler.cancel();
            }
        });
    }

    public void reLoad() {
        webView.reload();
    }

    public class JsInterface {
        @JavascriptInterface
        public String getToken() {
            return SpUtil.getString("Token");
        }

        @JavascriptInterface
        public void setNewsCount(String str) {
            // Bridge calls arrive off the UI thread, so the badge update is posted to it. The host
            // activity must be a MainActivity, or the cast throws.
            getActivity().runOnUiThread(() -> ((MainActivity) getActivity()).setNewsCount(str));
        }

        @JavascriptInterface
        public void toNewsDetail(String news) {
            // The string from the page is passed unchanged as the "url" extra of
            // WebNewsDetailActivity.
            Intent i = new Intent(getActivity(), WebNewsDetailActivity.class);
            i.putExtra("url", news);
            startActivity(i);
            goToAnimation(1);
        }

        @JavascriptInterface
        public boolean getNewsState() {
            return SpUtil.getBoolean("newState");
        }
    }

}
