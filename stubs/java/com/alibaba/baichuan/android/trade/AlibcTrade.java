// Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan.android.trade.AlibcTrade).
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

/**
 * Opens Taobao pages in the Taobao client. The client is not installed here, so every call
 * answers through the callback's onFailure with the SDK's "could not open the client" code.
 */
public final class AlibcTrade {

    /** The SDK's code for a client that could not be opened. */
    private static final int CLIENT_NOT_OPENED = -1;
    private static final String NOT_INSTALLED = "The Taobao client is not installed";

    private AlibcTrade() {
    }

    public static int openByUrl(Activity activity, String identity, String url, WebView webView,
                                WebViewClient webViewClient, WebChromeClient webChromeClient,
                                AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                Map<String, String> trackParams, AlibcTradeCallback callback) {
        callback.onFailure(CLIENT_NOT_OPENED, NOT_INSTALLED);
        return CLIENT_NOT_OPENED;
    }

    public static int openByBizCode(Activity activity, AlibcBasePage page, WebView webView,
                                    WebViewClient webViewClient, WebChromeClient webChromeClient, String bizCode,
                                    AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                    Map<String, String> trackParams, AlibcTradeCallback callback) {
        callback.onFailure(CLIENT_NOT_OPENED, NOT_INSTALLED + ": " + page);
        return CLIENT_NOT_OPENED;
    }
}
