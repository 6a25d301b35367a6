package com.galroza.savemoney.ui.fragment.home;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

import com.galroza.savemoney.utils.HttpUtils;

/**
 * Reply to the contacts count upload: on success the super info is asked again, so the page can
 * show its tasks; otherwise the server message is shown.
 */
class NumCallback extends HttpUtils.ResponseCallback {
    final SuperFragment fragment;

    NumCallback(SuperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String res = response.body().string();
        Log.i("---res contractNum", "success: " + res);
        JSONObject resultJson = JSON.parseObject(res);
        // Compared ignoring case; a missing status makes this throw.
        if (resultJson.getString("status").equalsIgnoreCase("success")) {
            // Called on the network thread, not posted to the UI thread.
            fragment.loadSuperInfo();
        } else {
            // Any status but success shows the server's msg.
            fragment.toast(resultJson.getString("msg"));
        }
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res contractNum", "error: " + e);
    }
}
