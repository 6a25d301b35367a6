/*
 * Reads and logs the submit reply on the network thread and parses it into a fastjson object. It
 * then posts OrderSubmitResultTask, which chooses on the UI thread between an error dialog and
 * closing the screen.
 */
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
        String result = response.body().string();
        Log.i("---res", "success: " + result);
        final JSONObject reply = JSON.parseObject(result);
        this.activity.runOnUiThread(new OrderSubmitResultTask(this, reply));
    }

    /**
     * Network failures are swallowed, so the screen stays open with no message.
     */
    @Override
    public void onFailure(IOException e) {
    }
}
