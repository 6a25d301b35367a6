/*
 * Loads one question's answer for NormalQuestionDetailActivity. The reply is parsed into a
 * QuestionDetail with Gson, and a QuestionDetailRefreshTask renders it on the UI thread.
 */
package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.QuestionDetail;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

class QuestionDetailCallback extends HttpUtils.ResponseCallback {

    final NormalQuestionDetailActivity activity;

    QuestionDetailCallback(NormalQuestionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response) throws IOException {
        final String result = response.body().string();
        QuestionDetail detail = new Gson().fromJson(result, QuestionDetail.class);
        // An error reply carries no data and leaves the page empty.
        if (detail.getData() != null) {
            activity.runOnUiThread(new QuestionDetailRefreshTask(this, detail));
        }
    }

    @Override
    public void onFailure(IOException e) {
        // Failures are only logged, so the page stays blank.
        Log.i("---res error", "error: " + e);
    }

}
