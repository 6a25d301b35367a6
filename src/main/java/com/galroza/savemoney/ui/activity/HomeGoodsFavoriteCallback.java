package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

/**
 * Success callback for adding a favorite; the body is discarded and any reply counts as success.
 */
class HomeGoodsFavoriteCallback extends HttpUtils.ResponseCallback {
    final HomeGoodsDetailActivity activity;

    HomeGoodsFavoriteCallback(HomeGoodsDetailActivity homeGoodsDetailActivity) {
        this.activity = homeGoodsDetailActivity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        response.body().string();
        this.activity.toast((CharSequence) "收藏成功");
        // The icon update is posted because views can only be changed on the UI thread.
        this.activity.runOnUiThread(new AddFavoriteIconTask(this));
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res error", "error: " + e);
    }
}
