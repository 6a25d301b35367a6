/*
 * Parses a JSON reply for CategoryFragment. A "success" status resets the shared page counter to 1
 * and reloads the orders for the fragment's current interval. Any other status shows the server's
 * msg field as a toast.
 */
package com.galroza.savemoney.ui.fragment.home;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

class GiveUpCallback extends HttpUtils.ResponseCallback {
    final CategoryFragment fragment;

    GiveUpCallback(CategoryFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * A network failure is ignored, so there is no toast and no reload.
     */
    @Override
    public void onFailure(IOException e) {
    }

    @Override
    public void onResponse(final Response response) throws IOException, JSONException {
        String res = response.body().string();
        JSONObject jsonObject= JSON.parseObject(res);
        // The check ignores case, so "SUCCESS" also counts as success.
        if (jsonObject.getString("status").equalsIgnoreCase("success")){
            fragment.page = 1;
            // interval is turned into text by concatenation, so for example 3 is sent as "3".
            fragment.loadOrdersByStatus(fragment.interval + "");
        }else {
            fragment.toast(jsonObject.getString("msg"));
        }
    }
}
