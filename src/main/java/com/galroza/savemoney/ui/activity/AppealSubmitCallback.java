package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

/**
 * Reply to the appeal: the server message is shown, and the form closes once the appeal is filed.
 */
class AppealSubmitCallback extends HttpUtils.ResponseCallback {
    final AppealActivity activity;

    AppealSubmitCallback(AppealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String res = response.body().string();
        Log.i("---res appeal", "success: " + res);
        JSONObject jsonObject = JSON.parseObject(res);
        // The message is shown on failure too, so the user learns why the appeal was refused.
        activity.toast(jsonObject.getString("msg"));
        // The reply must carry status; only "success", in any case, closes the form.
        if (jsonObject.getString("status").equalsIgnoreCase("success")) {
            activity.finish();
        }
    }

    /**
     * A network failure is only logged; the form stays open for another try.
     */
    @Override
    public void onFailure(IOException e) {
        Log.i("---res appeal", "error: " + e);
    }
}
