// Stand-in for the X5 browser engine's SSL error handler (com.tencent.smtt.export.external.interfaces),
// handed on to android.webkit.SslErrorHandler.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    /** Stops the load that met the certificate error. */
    void cancel();
}
