/*
 * Sends third-party platform replies for NewSettingActivity to the UI thread. The raw body is
 * logged and passed as a string to ThirdPlatformResultTask, which parses it there.
 */
package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

class ThirdPlatformCallback extends HttpUtils.ResponseCallback {

    final NewSettingActivity activity;

    ThirdPlatformCallback(NewSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        final String result = response.body().string();
        Log.i("---res thirdplatform", "success: " + result);
        activity.runOnUiThread(new ThirdPlatformResultTask(this, result));
    }

    @Override
    public void onFailure(IOException e) {
        // Failures are only logged, and nothing is shown to the user.
        Log.i("---res error", "error: " + e);
    }

}
