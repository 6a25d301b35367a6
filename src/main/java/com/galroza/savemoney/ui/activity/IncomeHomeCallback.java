/*
 * Receives the home income response, logs the raw body and hands it to UserInfoUpdateTask on
 * IncomeReportActivity's UI thread; failures are only logged.
 */
package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

class IncomeHomeCallback extends HttpUtils.ResponseCallback {
    final IncomeReportActivity incomeActivity;

    IncomeHomeCallback(IncomeReportActivity incomereportactivity) {
        incomeActivity = incomereportactivity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        // The body can be read only once, so the string is captured here and passed on instead of
        // the Response.
        String strResponse = response.body().string();
        Log.i("---reshome ", "success: " + strResponse);

        incomeActivity.runOnUiThread(new UserInfoUpdateTask(this, strResponse));
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res error", "error: " + e);
    }
}
