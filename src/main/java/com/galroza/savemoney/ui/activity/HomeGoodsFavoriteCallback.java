package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

/**
 * Callback for adding a favorite; only a success reply marks the item.
 */
class HomeGoodsFavoriteCallback extends HttpUtils.ResponseCallback {
    final HomeGoodsDetailActivity activity;

    HomeGoodsFavoriteCallback(HomeGoodsDetailActivity homeGoodsDetailActivity) {
        this.activity = homeGoodsDetailActivity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        // Only a success status counts; any other reply shows the server's message.
        JSONObject reply = JSON.parseObject(response.body().string());
        if (!"success".equalsIgnoreCase(reply.getString("status"))) {
            this.activity.toast(reply.getString("msg"));
            return;
        }
        this.activity.toast("收藏成功");
        // The icon update is posted because views can only be changed on the UI thread.
        this.activity.runOnUiThread(new AddFavoriteIconTask(this));
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res error", "error: " + e);
    }
}
