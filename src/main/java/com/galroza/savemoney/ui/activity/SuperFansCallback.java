/*
 * Receives the super team fans response and logs the raw JSON. It passes the unparsed string to
 * SuperFansUpdater on the UI thread, where parsing and all view updates happen. Failures are only
 * logged.
 */
package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

// Callback for the superTeamFans request
class SuperFansCallback extends HttpUtils.ResponseCallback {
    final SuperFansActivity activity;

    SuperFansCallback(SuperFansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        // The body is read once into a string, since an OkHttp response body can be consumed only
        // once.
        String json = response.body().string();
        Log.i("---res superTeamFans ", "success: " + json);
        // getActivity() is used for runOnUiThread here, unlike the other callbacks.
        activity.getActivity().runOnUiThread(new SuperFansUpdater(this, json));
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res error", "error: " + e);
    }
}
