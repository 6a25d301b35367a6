/*
 * Handles the goods-detail reply for GoodsDetailActivity. On success it stores the Gson-parsed
 * SuperShopDetail on the activity and posts a GoodsDetailUpdater to the UI thread. Otherwise it
 * shows the server's msg text and closes the screen. A network failure is only logged, and the
 * screen stays open.
 */
package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.galroza.savemoney.entity.SuperShopDetail;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

class GoodsDetailCallback extends HttpUtils.ResponseCallback {
    final GoodsDetailActivity activity;

    GoodsDetailCallback(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String res = response.body().string();
        JSONObject obj = JSON.parseObject(res);
        Log.i("---res", "success: "+res);
        // Success needs both code 1000 and status SUCCESS. For example, code 1000 with any other
        // status still takes the toast-and-finish branch.
        int code = obj.getInteger("code");
        if (code == 1000 && obj.getString("status").equals("SUCCESS")) {
            activity.goodsDetail = new Gson().fromJson(res, SuperShopDetail.class);
            activity.runOnUiThread(new GoodsDetailUpdater(this));
        } else {
            activity.toast(obj.getString("msg"));
            activity.finish();
        }
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res error", "error: "+e);
    }
}
