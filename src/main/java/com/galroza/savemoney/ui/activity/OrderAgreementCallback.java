/*
 * Reads data.agreement from the order detail reply with fastjson and posts AgreementDialogTask to
 * show it on the UI thread.
 */
package com.galroza.savemoney.ui.activity;

import com.alibaba.fastjson.JSON;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

class OrderAgreementCallback extends HttpUtils.ResponseCallback {
    final OrderDetailActivity activity;

    OrderAgreementCallback(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        final String agreement = JSON.parseObject(response.body().string()).getJSONObject("data").getString("agreement");
        this.activity.runOnUiThread(new AgreementDialogTask(this, agreement));
    }

    /**
     * A network failure leaves the screen unchanged: there is no dialog, toast or log.
     */
    @Override
    public void onFailure(IOException e) {
    }
}
