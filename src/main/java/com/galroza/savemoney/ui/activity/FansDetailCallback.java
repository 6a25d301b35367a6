/*
 * Receives the fans detail response and logs the raw JSON. It parses the JSON into a FansDetail
 * with Gson and hands that to FansDetailUpdater through the activity's runOnUiThread, so the view
 * update runs on the UI thread.
 */
package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.FansDetail;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

// Callback for the fans detail request
class FansDetailCallback extends HttpUtils.ResponseCallback {
    final FansDetailActivity activity;

    FansDetailCallback(FansDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        // The body is read once into a string, because OkHttp lets a response body be consumed
        // only once.
        String json = response.body().string();
        Log.i("---res fansdetail", "success: " + json);
        FansDetail fansDetail = new Gson().fromJson(json, FansDetail.class);
        activity.runOnUiThread(new FansDetailUpdater(this, fansDetail));
    }

    @Override
    public void onFailure(IOException e) {
        // Failures are only logged, and the screen keeps the values taken from the Intent.
        Log.i("---res error", "error: " + e);
    }
}
