// Stand-in for the X5 browser engine's SSL error (com.tencent.smtt.export.external.interfaces); the app
// reads nothing from it.
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
}
