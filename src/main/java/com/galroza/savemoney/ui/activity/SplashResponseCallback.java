/*
 * Handles the splash ad request: parses the body with fastjson and, on a success status, posts
 * SplashAdRunnable with the parsed object to the splash UI thread.
 */
package com.galroza.savemoney.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

class SplashResponseCallback extends HttpUtils.ResponseCallback {
    final SplashActivity splashActivity;

    SplashResponseCallback(SplashActivity splashactivity) {
        splashActivity = splashactivity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String strResponse = response.body().string();

        JSONObject jsonObject = JSON.parseObject(strResponse);
        // Unlike the order list check, this comparison ignores case. Any other status, like a
        // failed request, schedules nothing, so no ad or countdown starts from here.
        if (jsonObject.getString("status").equalsIgnoreCase("success")) {
            splashActivity.runOnUiThread(new SplashAdRunnable(this, jsonObject));
        }
    }

    @Override
    public void onFailure(IOException e) {
    }
}
