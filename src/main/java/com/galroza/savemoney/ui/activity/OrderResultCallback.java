/*
 * Logs the raw reply to an order request, parses it with fastjson on the network thread and hands
 * the object to OrderToastTask on the UI thread.
 */
package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

class OrderResultCallback extends HttpUtils.ResponseCallback {
    final OrderDetailActivity activity;

    OrderResultCallback(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        // The body is read once into a string because an OkHttp body can only be consumed once,
        // and both the log and the parser need it.
        String result = response.body().string();
        Log.i("---res", "success: " + result);
        final JSONObject reply = JSON.parseObject(result);
        this.activity.runOnUiThread(new OrderToastTask(this, reply));
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res", "error: " + e);
    }
}
