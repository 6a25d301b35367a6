/*
 * Parses a SuperApply reply with Gson and appends each string of its data list to ApplyActivity's
 * list. It then posts an ApplyNotifyTask to the UI thread.
 */
package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.SuperApply;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;

class ApplyCallback extends HttpUtils.ResponseCallback {

    final ApplyActivity activity;

    ApplyCallback(ApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        final String result = response.body().string();
        SuperApply superApply = new Gson().fromJson(result, SuperApply.class);
        List<String> list = superApply.getData();
        // Entries are appended, not replaced, so repeated replies grow the list. An empty data
        // list adds nothing but still posts the task.
        for (int i = 0; i < list.size(); i++) {
            activity.list.add(list.get(i));
        }
        activity.runOnUiThread(new ApplyNotifyTask(this));
    }

    @Override
    public void onFailure(IOException e) {
        // Failures are only logged, and the list is left as it was.
        Log.i("---res error", "error: " + e);
    }

}
