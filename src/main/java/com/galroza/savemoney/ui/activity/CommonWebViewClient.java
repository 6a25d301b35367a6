package com.galroza.savemoney.ui.activity;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Keeps the pages that AActivity's page links to in its own web view.
 */
class CommonWebViewClient extends WebViewClient {
    final AActivity activity;

    CommonWebViewClient(AActivity activity) {
        this.activity = activity;
    }

    /**
     * Every URL is loaded in this web view and true is returned, so no link opens in an outside
     * browser.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return true;
    }
}
