package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.Eleme;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;

/**
 * Appends each page of Eleme results to the shared list and refreshes the adapter, both on the UI
 * thread.
 */
class ElemeLoadCallback extends HttpUtils.ResponseCallback {
    final OtherActivity activity;
    final List list;

    ElemeLoadCallback(OtherActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String responseStr = response.body().string();
        List data = new Gson().fromJson(responseStr, Eleme.class).getData();
        // An error reply carries no data and leaves the list as it is.
        if (data == null) {
            return;
        }
        this.activity.runOnUiThread(new NotifyListRunnable(this, data));
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res error", "error: " + e);
    }
}
