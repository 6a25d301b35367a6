/*
 * Handles the server's reply to an Alipay binding request for BindingAlipayActivity. The body is
 * read as JSON, and a code of 1000 counts as success.
 */
package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.galroza.savemoney.utils.HttpUtils;
import com.galroza.savemoney.utils.PrefsUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class AlipayBindCallback extends HttpUtils.ResponseCallback {

    final BindingAlipayActivity activity;

    AlipayBindCallback(BindingAlipayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        final String result = response.body().string();
        JSONObject object = new JSONObject(result);
        if (object.getInt("code") == 1000) {
            activity.toast("绑定成功");
            // Records the bound state in preferences, then finish() closes the binding screen.
            PrefsUtils.saveAlipayBound(activity, true);
            activity.finish();
        } else {
            // Any other code shows the server's own msg text to the user.
            activity.toast(object.getString("msg"));
        }
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res error", "error: " + e);
        // No body was received here, so a generic unknown-error toast is shown in place of a
        // server message.
        activity.toast("未知错误");
    }

}
