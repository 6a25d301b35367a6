package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.Feek;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;

class FeedbackListCallback extends HttpUtils.ResponseCallback{
    FeedbackListCallback(FeedbackActivity activity) {
        super();
        this.activity = activity;
    }

    final FeedbackActivity  activity;

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String result = response.body().string();
        List<String> classifies = new Gson().fromJson(result,Feek.class)
                .getData();
        // Items are appended, not replacing the list, so a repeated request adds duplicates to
        // classifies. The list and the adapter change on the UI thread.
        activity.runOnUiThread(new FeedbackListRefresher(this, classifies));
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res error","error: "+e);
    }
}
