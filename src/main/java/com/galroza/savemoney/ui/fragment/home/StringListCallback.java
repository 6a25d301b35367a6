/*
 * Fetches a list of strings for CategoryFragment and stores it as giveUpReasons when the reply
 * status is success. Other statuses and network failures change nothing, so giveUpReasons keeps
 * its previous value.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

class StringListCallback extends HttpUtils.ResponseCallback {
    final CategoryFragment fragment;

    StringListCallback(CategoryFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onFailure(IOException e) {
    }

    @Override
    public void onResponse(final Response response) throws IOException, JSONException {
        String res = response.body().string();

        JSONObject jsonObject= JSON.parseObject(res);
        Log.i("---res order", "success: "+res);
        if (jsonObject.getString("status").equalsIgnoreCase("success")){
            // The data field is parsed as a JSON string array, using StringListTypeRef to keep the
            // List<String> type.
            fragment.giveUpReasons = JSON.parseObject(jsonObject.getString("data"), new StringListTypeRef(this));
        }
    }
}
