/*
 * Handles the reply to a cancel-favorite request on the network thread: it reads the body, shows a
 * toast and posts CancelFavoriteIconTask to swap the heart icon.
 */
package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

class CancelFavoriteCallback extends HttpUtils.ResponseCallback {
    final HomeGoodsDetailActivity activity;

    CancelFavoriteCallback(HomeGoodsDetailActivity homeGoodsDetailActivity) {
        this.activity = homeGoodsDetailActivity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        // The body is read and discarded without checking any status, so every reply that reaches
        // onResponse counts as a cancellation.
        response.body().string();
        this.activity.toast("收藏已取消");
        this.activity.runOnUiThread(new CancelFavoriteIconTask(this));
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res error", "error: " + e);
    }
}
