/*
 * Handles the income report response: reads and logs the body, then posts IncomeReportUpdater to
 * the activity's UI thread so the text fields are filled there; a failed request is only logged.
 */
package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

class IncomeReportCallback extends HttpUtils.ResponseCallback {
    final IncomeReportActivity incomeActivity;

    IncomeReportCallback(IncomeReportActivity incomereportactivity) {
        incomeActivity = incomereportactivity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String strResponse = response.body().string();
        Log.i("---ress income++++", "success: " + strResponse);

        // Views are touched only inside the posted runnable, never in this callback.
        incomeActivity.getActivity().runOnUiThread(new IncomeReportUpdater(this, strResponse));
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res error", "error: " + e);
    }
}
