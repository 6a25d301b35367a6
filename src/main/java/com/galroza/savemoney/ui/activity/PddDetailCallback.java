/*
 * Parses a PddShopDetail reply with Gson on the callback thread and stores it in
 * HomeGoodsDetailActivity's pddShopDetail field. It then posts a PddDetailRefreshTask to show it
 * on the UI thread.
 */
package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.PddShopDetail;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

class PddDetailCallback extends HttpUtils.ResponseCallback {

    final HomeGoodsDetailActivity activity;

    PddDetailCallback(HomeGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        final String result = response.body().string();
        activity.pddShopDetail = new Gson().fromJson(result, PddShopDetail.class);
        activity.runOnUiThread(new PddDetailRefreshTask(this));
    }

    @Override
    public void onFailure(IOException e) {
        // Failures are only logged, leaving pddShopDetail unchanged.
        Log.i("---res error", "error: " + e);
    }

}
