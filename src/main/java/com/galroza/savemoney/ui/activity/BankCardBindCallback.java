/*
 * Reads the bank card binding reply into a BindCard with Gson. The binding counts as done only
 * when the code is 1000 and the status is SUCCESS; that case also closes BindingCardActiviy.
 */
package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.BindCard;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

class BankCardBindCallback extends HttpUtils.ResponseCallback {

    final BindingCardActiviy activity;

    BankCardBindCallback(BindingCardActiviy activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        final String result = response.body().string();
        BindCard bindCard = new Gson().fromJson(result, BindCard.class);
        // Both branches show the server msg, and the only difference is that success also closes
        // the screen.
        if (bindCard.getCode() == 1000 && bindCard.getStatus().equals("SUCCESS")) {
            activity.toast(bindCard.getMsg());
            activity.finish();
        } else {
            activity.toast(bindCard.getMsg());
        }
    }

    @Override
    public void onFailure(IOException e) {
        // Failures are only logged, leaving the form open.
        Log.i("---res error", "error: " + e);
    }

}
