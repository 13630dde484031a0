// Stand-in for the X5 browser engine's WebChromeClient (com.tencent.smtt.sdk.WebChromeClient): the app
// subclasses it; WebView hands Android's title, progress, console and file-chooser events on to it.
package com.tencent.smtt.sdk;

import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;

public class WebChromeClient {
    /** The file chooser's request as the page made it. */
    public abstract static class FileChooserParams {
        /** The picked files from a chooser's result, or null when nothing was picked. */
        public static Uri[] parseResult(int resultCode, Intent data) {
            if (resultCode != android.app.Activity.RESULT_OK || data == null) {
                return null;
            }
            android.content.ClipData clip = data.getClipData();
            if (clip != null) {
                Uri[] uris = new Uri[clip.getItemCount()];
                for (int i = 0; i < uris.length; i++) {
                    uris[i] = clip.getItemAt(i).getUri();
                }
                return uris;
            }
            return data.getData() == null ? null : new Uri[]{data.getData()};
        }

        public abstract Intent createIntent();

        public abstract String[] getAcceptTypes();
    }

    /** The single-file form of a file request; Android's WebView asks through onShowFileChooser instead. */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        uploadMsg.onReceiveValue(null);
    }

    /** True when the app takes the request and will answer filePathCallback. */
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return false;
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    /** True when the app has handled the message. */
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return false;
    }

    android.webkit.WebChromeClient handOn(WebView view) {
        return new android.webkit.WebChromeClient() {
            @Override
            public boolean onShowFileChooser(android.webkit.WebView webView, android.webkit.ValueCallback<Uri[]> callback,
                                             android.webkit.WebChromeClient.FileChooserParams params) {
                return WebChromeClient.this.onShowFileChooser(view, callback::onReceiveValue,
                        new com.tencent.smtt.sdk.WebChromeClient.FileChooserParams() {
                            @Override
                            public Intent createIntent() {
                                return params.createIntent();
                            }

                            @Override
                            public String[] getAcceptTypes() {
                                return params.getAcceptTypes();
                            }
                        });
            }

            @Override
            public void onReceivedTitle(android.webkit.WebView webView, String title) {
                WebChromeClient.this.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(android.webkit.WebView webView, int newProgress) {
                WebChromeClient.this.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onConsoleMessage(android.webkit.ConsoleMessage message) {
                return WebChromeClient.this.onConsoleMessage(message::message);
            }
        };
    }
}
