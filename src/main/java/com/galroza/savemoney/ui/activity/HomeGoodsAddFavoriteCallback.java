package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

/**
 * Callback for the add-favorite request; on success it toasts and then switches the heart icon on
 * the UI thread.
 */
class HomeGoodsAddFavoriteCallback extends HttpUtils.ResponseCallback {
    final HomeGoodsDetailActivity activity;

    HomeGoodsAddFavoriteCallback(HomeGoodsDetailActivity activity) {
        this.activity = activity;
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
        // View changes must run on the UI thread, so the icon update is posted rather than done
        // here.
        this.activity.runOnUiThread(new FavoriteMarkTask(this));
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res error", "error: " + e);
    }
}
