/*
 * Runs on the UI thread with the auth_url from TaobaoAuthCallback and hands it to the Alibaba
 * Baichuan trade SDK through AlibcTrade.openByUrl. Its show parameters use OpenType.Auto and the
 * fail mode AlibcNativeFailModeJumpH5 for when the native client can't open. The result callback
 * only logs, except that a failure with code -1 also shows its message as a toast.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * Runnable posted to the UI thread by TaobaoAuthCallback.
 * Opens the Taobao authorization page with WebView callbacks.
 */
class TaobaoAuthRunnable implements Runnable {

    final TaobaoAuthCallback parent;
    final String authUrl;

    TaobaoAuthRunnable(TaobaoAuthCallback parent, String authUrl) {
        this.parent = parent;
        this.authUrl = authUrl;
    }

    @Override
    public void run() {
        // Configure show params
        AlibcShowParams showParams = new AlibcShowParams();
        // OpenType.Auto lets the SDK pick how to open the url, with taobao set as the client type.
        showParams.setOpenType(OpenType.Auto);
        showParams.setClientType("taobao");
        showParams.setBackUrl("");
        showParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);

        // Configure taoke params
        AlibcTaokeParams taokeParams = new AlibcTaokeParams("", "", "");
        // The pid set here goes to the SDK along with the taoke params.
        taokeParams.setPid("YOUR_TAOKE_PID");

        // Empty extra params
        Map<String, String> extraParams = new HashMap<>();

        try {
            // openByUrl gets the attached activity, the auth url and new WebViewClient and
            // WebChromeClient instances. Any exception it throws is caught below and only logged,
            // so it never escapes this run method.
            AlibcTrade.openByUrl(
                    parent.owner.getAttachActivity(),
                    "",
                    authUrl,
                    null,
                    new WebViewClient(),
                    new WebChromeClient(),
                    showParams,
                    null,
                    extraParams,
                    new AlibcTradeCallback() {
                        @Override
                        public void onFailure(int code, String msg) {
                            AlibcLogger.e("MainActivity", "code=" + code + ", msg=" + msg);
                            // Only code -1 shows the SDK's message to the user; other codes are
                            // only logged.
                            if (code == -1) {
                                Toast.makeText(parent.owner.getAttachActivity(), msg, Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onTradeSuccess(AlibcTradeResult result) {
                            AlibcLogger.i("MainActivity", "request success");
                        }
                    });
        } catch (Exception error) {
            Log.i("---res alierror", "run: " + error.toString());
        }
    }
}
