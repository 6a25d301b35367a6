/*
 * Handles the home-section reply on the OkHttp callback thread by parsing the body with fastjson.
 */
package com.galroza.savemoney.ui.fragment.home;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

import com.galroza.savemoney.utils.HttpUtils;

class HomeSectionCallback extends HttpUtils.ResponseCallback {
    final HomeJxFragment fragment;

    HomeSectionCallback(HomeJxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        JSONObject jsonObject = JSON.parseObject(response.body().string());
        // Only code 1000 goes on, posting HomeSectionParseRunnable with the parsed object to the
        // UI thread. Any other code, and any network failure, leaves the screen unchanged with no
        // message.
        if (jsonObject.getInteger("code") == 1000) {
            fragment.getAttachActivity().runOnUiThread(new HomeSectionParseRunnable(this, jsonObject));
        }
    }

    @Override
    public void onFailure(IOException e) {
    }
}
