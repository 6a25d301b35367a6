package com.galroza.savemoney.ui.fragment.home;

import android.util.Log;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.NormalQuestion;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

/**
 * Appends questions on the UI thread and never clears the list, so running the request again
 * would duplicate entries.
 */
class QuestionListCallback extends HttpUtils.ResponseCallback {
    final QuestionListFragment owner;

    QuestionListCallback(QuestionListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Response response) throws IOException {
        String body = response.body().string();
        Gson gson = new Gson();
        NormalQuestion result = gson.fromJson(body, NormalQuestion.class);
        // A response without data makes data null, and leaves the list as it is.
        List<NormalQuestion.DataBean> data = result.getData();
        if (data != null) {
            owner.getAttachActivity().runOnUiThread(new QuestionNotifyTask(this, data));
        }
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res error", "error: " + e);
    }
}
