package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

/**
 * Handles the cancel-order reply; the parsed JSON decides whether the screen closes.
 */
class OrderCancelCallback extends HttpUtils.ResponseCallback {
    final OrderDetailActivity activity;

    OrderCancelCallback(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String string = response.body().string();
        Log.i("---res", "success: " + string);
        final JSONObject parseObject = JSON.parseObject(string);
        this.activity.runOnUiThread(new OrderFinishTask(this, parseObject));
    }

    @Override
    public void onFailure(IOException e) {
    }
}
