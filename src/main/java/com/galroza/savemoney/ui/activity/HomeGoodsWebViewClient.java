package com.galroza.savemoney.ui.activity;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Keeps the links of the goods description inside the detail screen's web view.
 */
class HomeGoodsWebViewClient extends WebViewClient {
    final HomeGoodsDetailActivity activity;

    HomeGoodsWebViewClient(HomeGoodsDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Returning true after loadUrl keeps every link, whatever its scheme, in this web view.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
