package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the reply to a withdraw request: the server's msg is shown, and a code of 1000 closes
 * the screen.
 */
class WithdrawCallback extends HttpUtils.ResponseCallback {
    final WithDrawActivity activity;

    WithdrawCallback(WithDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        // This uses org.json, so a missing msg or code throws JSONException from this method.
        JSONObject object = new JSONObject(response.body().string());
        activity.toast(object.getString("msg"));
        // Only code 1000 closes the screen. Any other code keeps it open with the typed amount.
        if (object.getInt("code") == 1000) {
            activity.finish();
        }
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res error", "error: " + e);
        // Unlike the info request, a failure here is shown to the user.
        activity.toast("未知错误");
    }
}
