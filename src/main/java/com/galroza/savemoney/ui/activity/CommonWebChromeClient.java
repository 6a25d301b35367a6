package com.galroza.savemoney.ui.activity;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * Shows the page's title in AActivity's title bar.
 */
class CommonWebChromeClient extends WebChromeClient {
    final AActivity activity;

    CommonWebChromeClient(AActivity activity) {
        this.activity = activity;
    }

    /**
     * This is called for each loaded page, so the title bar follows navigation inside the web
     * view.
     */
    @Override
    public void onReceivedTitle(WebView webView, String title) {
        activity.titleBar.setTitle(title);
    }
}
