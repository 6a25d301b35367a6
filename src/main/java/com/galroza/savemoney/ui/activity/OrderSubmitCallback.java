package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

/**
 * Handles the reply to the order number submit; the parsed JSON decides whether the screen closes.
 */
class OrderSubmitCallback extends HttpUtils.ResponseCallback {
    final OrderDetailActivity activity;

    OrderSubmitCallback(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String string = response.body().string();
        Log.i("---res", "success: " + string);
        final JSONObject parseObject = JSON.parseObject(string);
        this.activity.runOnUiThread(new OrderSubmitResultTask(this, parseObject));
    }

    @Override
    public void onFailure(IOException e) {
    }
}
