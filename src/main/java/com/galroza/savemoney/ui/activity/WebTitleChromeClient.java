/*
 * Copies each page title the web view reports into WebActivity's title bar; progress callbacks
 * change nothing on screen.
 */
package com.galroza.savemoney.ui.activity;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class WebTitleChromeClient extends WebChromeClient {
    final WebActivity activity;

    WebTitleChromeClient(WebActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        if (newProgress < 100) {
            String progress = newProgress + "%";
        }

    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        // Runs whenever the loaded document's title arrives, so the bar follows navigation.
        activity.titleBar.setTitle(title);
    }
}
