/*
 * Receives the phone login reply, parses it into UserInfo with Gson and hands the result to
 * LoginResultRunnable on the UI thread, where the token is saved and navigation happens. Failures
 * are only logged.
 */
package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.UserInfo;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

class PhoneLoginCallback extends HttpUtils.ResponseCallback{
    PhoneLoginCallback(PhoneLoginActivity activity) {
        super();
        this.activity = activity;
    }
    final PhoneLoginActivity activity;

    @Override
    public void onResponse(Response response) throws IOException {
        String result = response.body().string();
        // The body carries the access token, so it is not logged
        Log.i("---res login","success");
        UserInfo info = new Gson().fromJson(result,UserInfo.class);
        activity.runOnUiThread(new LoginResultRunnable(this,info));
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res error","error: "+e);
    }
}
