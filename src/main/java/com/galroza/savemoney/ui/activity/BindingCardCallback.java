/*
 * Loads the type list for the card binding screen. A "success" status, in any case, parses the
 * "data" string into the activity's typeList as a list of strings. Any other status toasts the
 * server message, and a network failure toasts the common network string.
 */
package com.galroza.savemoney.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.savemoney.R;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

class BindingCardCallback extends HttpUtils.ResponseCallback {
    final BindingCardActiviy activity;

    BindingCardCallback(BindingCardActiviy bindingCardActiviy) {
        this.activity = bindingCardActiviy;
    }

    @Override
    public void onFailure(IOException e) {
        this.activity.toast(R.string.common_network);
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        JSONObject jsonObject = JSON.parseObject(response.body().string());
        if (jsonObject.getString("status").equalsIgnoreCase("success")) {
            // StringListTypeReference keeps the generic List<String> type at runtime so fastjson
            // can build a typed list.
            this.activity.typeList = JSON.parseObject(jsonObject.getString("data"), new StringListTypeReference(this));
            return;
        }
        this.activity.toast(jsonObject.getString("msg"));
    }
}
