/*
 * Handles one page of flash sale goods for XianShiActivity. The body is logged and parsed into a
 * MiaoSha with Gson on the callback thread, then handed to a FlashSaleUpdateTask that merges it
 * into the goods list.
 */
package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.MiaoSha;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

class FlashSaleCallback extends HttpUtils.ResponseCallback {

    final XianShiActivity activity;

    FlashSaleCallback(XianShiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        final String result = response.body().string();
        Log.i("---reshome ", "success: " + result);
        MiaoSha miaoSha = new Gson().fromJson(result, MiaoSha.class);
        // The list is changed on the UI thread, where the adapter is told about it.
        activity.runOnUiThread(new FlashSaleUpdateTask(this, miaoSha));
    }

    @Override
    public void onFailure(IOException e) {
        // Failures are only logged. No update task is posted, so the list keeps its last page.
        Log.i("---res error", "error: " + e);
    }

}
