/*
 * Parses the category reply for DatabaseActivity. The raw body is first checked with org.json,
 * then mapped with Gson into SuCaiKuFl. The category data goes to TabListTask on the UI thread,
 * which fills the title list held by this callback.
 */
package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.SuCaiKuFl;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class DatabaseCategoryCallback extends HttpUtils.ResponseCallback {
    final DatabaseActivity activity;
    final List list;

    DatabaseCategoryCallback(DatabaseActivity databaseActivity, List list) {
        this.activity = databaseActivity;
        this.list = list;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String string = response.body().string();
        JSONObject object = new JSONObject(string);
        // Both code 1000 and status SUCCESS must match. Any other reply is dropped with no toast
        // or log, and the tabs are never built.
        if (object.getInt("code") == 1000 && object.getString("status").equals("SUCCESS")) {
            final List data = new Gson().fromJson(string, SuCaiKuFl.class).getData();
            this.activity.runOnUiThread(new TabListTask(this, data));
        }
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res error", "error: " + e);
    }
}
