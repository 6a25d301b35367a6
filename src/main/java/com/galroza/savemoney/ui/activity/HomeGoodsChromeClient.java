package com.galroza.savemoney.ui.activity;

import com.tencent.smtt.sdk.WebChromeClient;

/**
 * Chrome client of the goods description; the description page needs no more than the defaults.
 */
class HomeGoodsChromeClient extends WebChromeClient {
    final HomeGoodsDetailActivity activity;

    /**
     * The activity is held, but no callback is overridden, so every event takes the default
     * handling.
     */
    HomeGoodsChromeClient(HomeGoodsDetailActivity activity) {
        this.activity = activity;
    }
}
