/*
 * Handles the reply to the phone verification-code request for PhoneResetActivity. It logs the raw
 * body and checks the status with fastjson, then parses the reply into Code with Gson. On success
 * the verification key is stored on the activity, otherwise the server's msg is shown as a toast.
 */
package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.galroza.savemoney.entity.Code;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

class PhoneCodeCallback extends HttpUtils.ResponseCallback {
     final PhoneResetActivity activity;

     PhoneCodeCallback(PhoneResetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String resStr = response.body().string();
        Log.i("---res", "success: " + resStr);
        // Both parsers read the same string, because the body can be consumed only once.
        JSONObject object = JSON.parseObject(resStr);

        // equalsIgnoreCase accepts "success" in any case, for example "SUCCESS".
        if (object.getString("status").equalsIgnoreCase("success")) {
            Code bean = new Gson().fromJson(resStr, Code.class);
            // On success nothing is shown to the user, and the key is only written to
            // verificationKey.
            activity.verificationKey = bean.getData().getVerification_key();
        } else {
            activity.toast(object.getString("msg"));
        }
    }

    @Override
    public void onFailure(IOException e) {
        // A network failure is only logged, and verificationKey is left unchanged.
        Log.i("---res error", "error: " + e);
    }
}
