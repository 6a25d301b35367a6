/*
 * Handles the reply to the Taobao authorization request off the UI thread. On SUCCESS it takes
 * data.auth_url and posts TaobaoAuthRunnable to open it. On a failed status with code 2001 it asks
 * the user to log in.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

/**
 * Response callback for the Taobao authorization URL request.
 * Parses the auth_url and opens the Taobao authorization page.
 */
class TaobaoAuthCallback extends HttpUtils.ResponseCallback {

    final MineFragment owner;

    TaobaoAuthCallback(MineFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String body = response.body().string();
        Log.i("---res gettburl", "success: " + body);
        JSONObject jsonObject = JSON.parseObject(body);
        // status must be present, since equals is called on it. A non-SUCCESS reply with any code
        // other than 2001 is only logged above and otherwise ignored.
        if (!jsonObject.getString("status").equals("SUCCESS")) {
            if (jsonObject.getInteger("code") == 2001) {
                owner.toast("请先登录");
            }
        } else {
            JSONObject dataObject = jsonObject.getJSONObject("data");
            String authUrl = dataObject.getString("auth_url");
            Log.i("---res  ---", "success: " + authUrl);

            // Switch to main thread for UI operations
            owner.getAttachActivity().runOnUiThread(new TaobaoAuthRunnable(this, authUrl));
        }
    }

    @Override
    public void onFailure(IOException e) {
        // Network failures are only logged, and no message reaches the user.
        Log.i("---res gettburlerror", "error: " + e);
    }
}
