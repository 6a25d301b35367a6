/*
 * Parses the goods detail reply. It takes data.seller and data.item and stores the seller's shopId
 * on the activity as shopUrl. It then posts HomeGoodsH5Task to the UI thread with the seller, the
 * item and the description URL. Failures are only logged.
 */
package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

class HomeGoodsDetailCallback extends HttpUtils.ResponseCallback {
    final HomeGoodsDetailActivity activity;

    HomeGoodsDetailCallback(HomeGoodsDetailActivity homeGoodsDetailActivity) {
        this.activity = homeGoodsDetailActivity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        JSONObject root = JSON.parseObject(response.body().string()).getJSONObject("data");
        JSONObject shop = root.getJSONObject("seller");
        activity.shopUrl = shop.getString("shopId");
        JSONObject item = root.getJSONObject("item");
        activity.runOnUiThread(new HomeGoodsH5Task(this, shop, "http:" + item.getString("taobaoDescUrl"), item));
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res h5detail error", "error: " + e);
    }
}
