// Stand-in for the X5 browser engine's resource request (com.tencent.smtt.export.external.interfaces),
// handed on from android.webkit.WebResourceRequest.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

public interface WebResourceRequest {
    Uri getUrl();
}
