// Stand-in for the X5 browser engine's set-up (com.tencent.smtt.sdk.QbSdk). The stand-in has no engine
// to load: the web views hand on to android.webkit, so set-up ends at once, reporting no X5 view.
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        /** isX5 is false here: pages show in Android's own WebView. */
        void onViewInitFinished(boolean isX5);
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}
