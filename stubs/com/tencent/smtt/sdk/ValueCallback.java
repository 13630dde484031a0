// Stand-in for the X5 browser engine's ValueCallback (com.tencent.smtt.sdk): answers a page's request,
// handed on to android.webkit.ValueCallback.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
