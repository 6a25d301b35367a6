package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

/**
 * Success callback for the add-favorite request; it toasts and then switches the heart icon on the
 * UI thread.
 */
class HomeGoodsAddFavoriteCallback extends HttpUtils.ResponseCallback {
    final com.galroza.savemoney.ui.activity.HomeGoodsDetailActivity activity;

    HomeGoodsAddFavoriteCallback(com.galroza.savemoney.ui.activity.HomeGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        // Reads the body so the response is consumed; the content itself is ignored and any reply
        // counts as success.
        response.body().string();
        this.activity.toast((CharSequence) "收藏成功");
        // View changes must run on the UI thread, so the icon update is posted rather than done
        // here.
        this.activity.runOnUiThread(new FavoriteMarkTask(this));
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res error", "error: " + e);
    }
}
