/*
 * Parses the order detail reply with Gson into the activity's orderDetail. If the status equals
 * "success", ignoring case, it posts OrderDetailUpdateTask to the UI thread with the raw text.
 * Otherwise it toasts the reply's message. Failures are only logged.
 */
package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.SuperOrderDetail;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

class OrderDetailCallback extends HttpUtils.ResponseCallback {
    final OrderDetailActivity activity;

    OrderDetailCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String result = response.body().string();
        Log.i("---res",  "success: " + result);
        // orderDetail is replaced before the status check, so it holds the reply even when that
        // reply is not a success.
        this.activity.orderDetail = new Gson().fromJson(result, SuperOrderDetail.class);
        if (this.activity.orderDetail.getStatus().equalsIgnoreCase("success")) {
            // The raw string is passed along because the task reads is_appeal from the JSON text
            // rather than from the Gson entity.
            this.activity.runOnUiThread(new OrderDetailUpdateTask(this, result));
        } else {
            this.activity.toast(this.activity.orderDetail.getMsg());
        }
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res error", "error: " + e);
    }
}
