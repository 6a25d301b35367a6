/*
 * Handles the server reply to a GoodsDetailActivity order request: the body is parsed as JSON and
 * its status picks the path. An ERROR with code 2007 posts a confirm dialog, other errors show msg
 * as a toast, and any other status opens OrderDetailActivity with the raw reply and broadcasts a
 * refresh.
 */
package com.galroza.savemoney.ui.activity;

import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

class OrderResponseCallback extends HttpUtils.ResponseCallback {
    final GoodsDetailActivity activity;

    OrderResponseCallback(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        // An OkHttp body can be read only once, so this string is kept and later passed whole as
        // the data extra.
        String res = response.body().string();


        Log.i("---res", "success: " + res);


        JSONObject json = JSON.parseObject(res);
        String status = json.getString("status");
        // A reply without status, or an ERROR without code, throws here before any branch runs.
        if (status.equalsIgnoreCase("ERROR")) {
            if (json.getInteger("code") == 2007) {
                activity.runOnUiThread(new CodeErrorDialogTask(this, json));
            } else {
                activity.toast(json.getString("msg"));
            }
        } else {
            Intent intent = new Intent(activity, OrderDetailActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("itemId", activity.goodsDetail.getData().getItem().getId() + "");
            intent.putExtra("data", res);
            activity.startActivity(intent);
            // The grab used up one of the task's count: the super-rebate tab reloads.
            LocalBroadcastManager.getInstance(activity).sendBroadcast(
                    new Intent("android.intent.action.CART_BROADCAST").putExtra("data", "refresh"));
        }


    }

    @Override
    public void onFailure(IOException e) {

        Log.i("---res error", "error: " + e);
    }
}
