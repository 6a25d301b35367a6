/*
 * Handles the reply to submitting an appeal solution. A "success" status, in any case, closes the
 * screen; any other status toasts the server message. Network failures give no feedback.
 */
package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

class ShensuSubmitCallback extends HttpUtils.ResponseCallback {
    final ShensuDetailActivity activity;

    ShensuSubmitCallback(ShensuDetailActivity shensuDetailActivity) {
        this.activity = shensuDetailActivity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String result = response.body().string();
        Log.i("---res", "success: " + result);
        // The raw reply is already logged at this point, so a body that fastjson cannot parse
        // still shows up in the log before the exception.
        JSONObject jsonObject = JSON.parseObject(result);
        if (jsonObject.getString("status").equalsIgnoreCase("success")) {
            this.activity.finish();
        } else {
            this.activity.toast(jsonObject.getString("msg"));
        }
    }

    @Override
    public void onFailure(IOException e) {
    }
}
