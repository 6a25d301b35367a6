/*
 * Handles the batch-info reply for the order detail screen. An "ERROR" status, in any case, toasts
 * the server message and closes the screen. Any other status parses the whole body with Gson into
 * the activity's orderDetail, then posts OrderDetailShowTask to the UI thread. Network failures
 * are only logged.
 */
package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.galroza.savemoney.entity.SuperOrderDetail;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

class BatchInfoCallback extends HttpUtils.ResponseCallback {
    final OrderDetailActivity activity;

    BatchInfoCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String result = response.body().string();
        Log.i("---res ----",  "success: " + result);

        JSONObject obj = JSON.parseObject(result);
        if (obj.getString("status").equalsIgnoreCase("ERROR")) {
            this.activity.toast(obj.getString("msg"));
            this.activity.finish();
        } else {
            // orderDetail must be assigned before the task is posted, because the task reads it
            // from the activity and receives no copy.
            this.activity.orderDetail = new Gson().fromJson(result, SuperOrderDetail.class);
            this.activity.runOnUiThread(new OrderDetailShowTask(this));
        }
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res error", "error: " + e);
    }
}
