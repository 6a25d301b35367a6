/*
 * Parses the response body with Gson into a UserXY and passes it, together with this callback, to
 * a WebConfigUpdater run on the UserActivity's UI thread. A network failure is only logged.
 */
package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.UserXY;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

class AgreementTextCallback extends HttpUtils.ResponseCallback {
    final UserActivity activity;

    AgreementTextCallback(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response) throws IOException {
        String res = response.body().string();
        UserXY userXY = new Gson().fromJson(res, UserXY.class);
        // Views may only be touched on the UI thread, so the parsed result is posted there instead
        // of being applied here.
        activity.runOnUiThread(new WebConfigUpdater(this, userXY));
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res error", "error: " + e);
    }
}
