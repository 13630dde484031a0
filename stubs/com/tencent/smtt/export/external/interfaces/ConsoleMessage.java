// Stand-in for the X5 browser engine's console message (com.tencent.smtt.export.external.interfaces),
// handed on from android.webkit.ConsoleMessage.
package com.tencent.smtt.export.external.interfaces;

public interface ConsoleMessage {
    String message();
}
