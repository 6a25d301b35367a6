package com.galroza.savemoney.ui.activity;

import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Response;

/**
 * Taobao authorisation for the goods detail: opens the returned authorisation page in Taobao, or
 * asks for a login when the server answers 2001.
 */
class TaobaoAuthCallback extends HttpUtils.ResponseCallback {
    final HomeGoodsDetailActivity activity;

    TaobaoAuthCallback(HomeGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response) throws IOException {
        JSONObject object = JSON.parseObject(response.body().string());
        // Only the exact upper-case "SUCCESS" counts here.
        if ("SUCCESS".equals(object.getString("status"))) {
            String authUrl = object.getJSONObject("data").getString("auth_url");
            // The authorisation page is opened from the activity on the UI thread.
            activity.runOnUiThread(() -> openAuthPage(authUrl));
        } else if (object.getIntValue("code") == 2001) {
            activity.toast("请先登录");
        }
    }

    private void openAuthPage(String authUrl) {
        AlibcShowParams showParams = new AlibcShowParams();
        // Lets the SDK choose how to open the page, with "taobao" as the client.
        showParams.setOpenType(OpenType.Auto);
        showParams.setClientType("taobao");
        AlibcTrade.openByUrl(activity, "", authUrl, null, new WebViewClient(), new WebChromeClient(),
                showParams, null, new HashMap<>(), new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult result) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The SDK's failure message is shown as it is.
                        activity.toast(msg);
                    }
                });
    }

    @Override
    public void onFailure(IOException e) {
        // A network failure is only logged and shows nothing.
        Log.i("---res taobao auth error", "error: " + e);
    }
}
