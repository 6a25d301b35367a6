package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

/**
 * Reply to a withdraw: the server message is shown, and after a success the balances are loaded
 * again.
 */
class SuperWithdrawSubmitCallback extends HttpUtils.ResponseCallback {
    final SuperWithdrawActivity activity;

    SuperWithdrawSubmitCallback(SuperWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String res = response.body().string();
        Log.i("---res withdraw", "success: " + res);
        JSONObject object = JSON.parseObject(res);
        // The server message is shown for a refusal as well as for a success.
        activity.toast(object.getString("msg"));
        // The status is compared without case, so "SUCCESS" and "success" both count.
        if (object.getString("status").equalsIgnoreCase("success")) {
            // Reloads the balances so the screen shows the amounts after the withdrawal.
            activity.loadMoneyInfo();
        }
    }

    @Override
    public void onFailure(IOException e) {
        // A network failure is only logged; the user is not told.
        Log.i("---res error", "error: " + e);
    }
}
