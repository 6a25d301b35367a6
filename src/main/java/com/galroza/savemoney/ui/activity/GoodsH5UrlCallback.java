/*
 * Fetches the web page link for a goods item in HomeGoodsDetailActivity. The reply is parsed with
 * fastjson and, when status is success, data.url is passed to go2H5page.
 */
package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

class GoodsH5UrlCallback extends HttpUtils.ResponseCallback {

    final HomeGoodsDetailActivity activity;

    GoodsH5UrlCallback(HomeGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        final String result = response.body().string();
        Log.i("---res geth5", "success: " + result);
        JSONObject object = JSON.parseObject(result);
        // This comparison is case-sensitive, unlike ShareShopCallback's, and any other status is
        // dropped without a message.
        if (object.getString("status").equals("success")) {
            String url = object.getJSONObject("data").getString("url");
            activity.go2H5page(url);
        }
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res geth5url error", "error: " + e);
    }

}
