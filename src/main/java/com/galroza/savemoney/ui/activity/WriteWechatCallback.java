package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

/**
 * Handles the reply to saving the WeChat id: the server's msg is shown, and on success the screen
 * closes.
 */
class WriteWechatCallback extends HttpUtils.ResponseCallback {
    final WriteWechatActivity activity;

    WriteWechatCallback(WriteWechatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response) throws IOException {
        String result = response.body().string();
        Log.i("---res writewechat", "success: " + result);
        // fastjson's getString returns null for a missing key, so a reply without status never
        // closes the screen.
        JSONObject object = JSON.parseObject(result);
        // The server's msg is shown on both success and failure.
        activity.toast(object.getString("msg"));
        if ("success".equalsIgnoreCase(object.getString("status"))) {
            activity.finish();
        }
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res error", "error: " + e);
    }
}
