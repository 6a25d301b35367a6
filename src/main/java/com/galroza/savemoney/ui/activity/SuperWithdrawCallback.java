/*
 * Handles the withdrawal info reply, with the status field deciding the path. A success reply is
 * parsed a second time into SuperMoney and shown through MoneyInfoUpdater on the UI thread. Any
 * other status shows the server's message and closes the screen.
 */
package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.galroza.savemoney.entity.SuperMoney;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

class SuperWithdrawCallback extends HttpUtils.ResponseCallback {
    SuperWithdrawCallback(SuperWithdrawActivity activity) {
        this.activity = activity;
    }

    final SuperWithdrawActivity activity;

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String result = response.body().string();
        // fastjson reads only status and msg here; the typed model comes from the second parse,
        // done with Gson.
        JSONObject object = JSON.parseObject(result);
        String status = object.getString("status");
        if (status.equalsIgnoreCase("success")){
            SuperMoney money = new Gson().fromJson(result, SuperMoney.class);
            activity.runOnUiThread(new MoneyInfoUpdater(this, money));
        }else {
            activity.toast(object.getString("msg"));
            activity.finish();
        }
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res error","error: "+e);
    }
}
