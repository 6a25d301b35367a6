// Stand-in for the Tencent X5 WebChromeClient (com.tencent.smtt.sdk).
package com.tencent.smtt.sdk;

/**
 * Hears a WebView's load progress and page titles.
 */
public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }
}
