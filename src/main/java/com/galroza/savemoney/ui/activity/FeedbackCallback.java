/*
 * Handles the reply to a submitted feedback form. The body is parsed as JSON: code 1000 shows a
 * success toast and closes the feedback screen, and any other code shows the server's msg text.
 * Request failures are only logged and leave the screen open.
 */
package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class FeedbackCallback extends HttpUtils.ResponseCallback {
    FeedbackCallback(FeedbackActivity activity) {
        super();
        this.activity = activity;
    }

    final FeedbackActivity activity;

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String result = response.body().string();
        JSONObject object = new JSONObject(result);
        int code = object.getInt("code");
        if (code == 1000)
        {
            activity.toast("提交成功");
            activity.finish();
        }else
            activity.toast(object.getString("msg"));
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res error","error: "+e);
    }
}
