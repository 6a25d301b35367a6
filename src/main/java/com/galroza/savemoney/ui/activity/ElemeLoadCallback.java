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
 * Appends each page of Eleme results to the shared list, then refreshes the adapter on the UI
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
        // A null data field from the server would throw here.
        for (int i = 0; i < data.size(); i++) {
            this.list.add(data.get(i));
        }
        // The list is changed on the network thread, and only the notify call is moved to the UI
        // thread.
        this.activity.runOnUiThread(new NotifyListRunnable(this));
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res error", "error: " + e);
    }
}
