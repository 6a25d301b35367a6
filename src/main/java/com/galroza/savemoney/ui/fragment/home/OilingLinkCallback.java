/*
 * Reads the oiling-link reply on the network thread, logs it and parses it with fastjson. On
 * status SUCCESS it takes data.link and posts OilingLaunchTask to the UI thread. Any other status
 * shows msg as a toast, and network failures are ignored.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

import com.galroza.savemoney.utils.HttpUtils;

class OilingLinkCallback extends HttpUtils.ResponseCallback {
    final CategoryFragment fragment;

    OilingLinkCallback(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String resStr = response.body().string();
        Log.i("---res ", "success: " + resStr);

        JSONObject jsonObject = JSON.parseObject(resStr);
        // equals is exact here, unlike the equalsIgnoreCase used by OrderListCallback, so a
        // lowercase success takes the toast branch.
        if (jsonObject.getString("status").equals("SUCCESS")) {
            JSONObject data = jsonObject.getJSONObject("data");
            String link = data.getString("link");
            fragment.getAttachActivity().runOnUiThread(new OilingLaunchTask(this, link));
        } else {
            fragment.toast(jsonObject.getString("msg"));
        }
    }

    @Override
    public void onFailure(IOException e) {

    }
}
