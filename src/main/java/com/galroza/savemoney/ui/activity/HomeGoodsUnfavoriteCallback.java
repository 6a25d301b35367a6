/*
 * Handles the reply to removing a favorite. It reads and discards the body, shows a cancellation
 * toast, and posts UnfavoriteMarkTask to reset the icon and reload the detail. Every response
 * takes this path, whatever its content; failures are only logged.
 */
package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

class HomeGoodsUnfavoriteCallback extends HttpUtils.ResponseCallback {
    final HomeGoodsDetailActivity activity;

    HomeGoodsUnfavoriteCallback(HomeGoodsDetailActivity homeGoodsDetailActivity) {
        this.activity = homeGoodsDetailActivity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        // The body is consumed without any status check.
        response.body().string();
        this.activity.toast("收藏已取消");
        this.activity.runOnUiThread(new UnfavoriteMarkTask(this));
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res error", "error: " + e);
    }
}
