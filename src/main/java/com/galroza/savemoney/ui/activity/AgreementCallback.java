/*
 * Handles the agreement request's reply. When the JSON status reads success in any letter case, it
 * takes data.agreement and posts a ShowHtmlRunnable to the WebActivity's UI thread. A network
 * failure shows the common network toast.
 */
package com.galroza.savemoney.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.savemoney.R;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

class AgreementCallback extends HttpUtils.ResponseCallback {

    final WebActivity activity;

    AgreementCallback(WebActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        JSONObject jsonObject = JSON.parseObject(response.body().string());
        // Any other status leaves the page unchanged and shows no message.
        if (jsonObject.getString("status").equalsIgnoreCase("success")) {
            jsonObject = jsonObject.getJSONObject("data");
            String gg=jsonObject.getString("agreement");
            activity.runOnUiThread(new ShowHtmlRunnable(this, gg));

        }
    }

    @Override
    public void onFailure(IOException e) {
        activity.toast(R.string.common_network);
    }
}
