/*
 * Reads the daily remaining-claims reply. When status equals "success" in any letter case, it
 * posts SetMsgTextTask with the parsed JSON to the attached activity's UI thread. Any other status
 * and any network failure leave tv_msg unchanged.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

import com.galroza.savemoney.utils.HttpUtils;

class SurplusCallback extends HttpUtils.ResponseCallback {
    final SuperFragment fragment;

    SurplusCallback(SuperFragment superFragment) {
        fragment = superFragment;
    }

    @Override
    public void onFailure(IOException e) {
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String result = response.body().string();
        Log.i("---res----", "success: " + result);
        final JSONObject resultJson = JSON.parseObject(result);
        if (resultJson.getString("status").equalsIgnoreCase("success")) {
            fragment.getAttachActivity().runOnUiThread(new SetMsgTextTask(this, resultJson));
        }
    }
}
