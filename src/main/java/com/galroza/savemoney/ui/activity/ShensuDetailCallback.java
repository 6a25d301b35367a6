/*
 * Loads the detail of one appeal. The reply is logged, and when its status equals "success",
 * ignoring case, the data object is posted to ShensuDetailShowTask on the UI thread. Other
 * statuses do nothing visible, and network failures are only logged.
 */
package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

class ShensuDetailCallback extends HttpUtils.ResponseCallback {
    final ShensuDetailActivity activity;

    ShensuDetailCallback(ShensuDetailActivity shensuDetailActivity) {
        this.activity = shensuDetailActivity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String result = response.body().string();
        Log.i("---res", "success: " + result);
        JSONObject obj = JSON.parseObject(result);
        if (obj.getString("status").equalsIgnoreCase("success")) {
            // data is handed to the task directly rather than stored on the activity.
            JSONObject data = obj.getJSONObject("data");
            this.activity.runOnUiThread(new ShensuDetailShowTask(this, data));
        }
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res", "error: " + e);
    }
}
