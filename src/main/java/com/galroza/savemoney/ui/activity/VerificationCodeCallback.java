/*
 * Stores the verification key from a code request's reply into PhoneLoginActivity's
 * verificationKey field, writing it directly in the callback without runOnUiThread. A failed
 * request is only logged and leaves the previous key in place.
 */
package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.Code;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

class VerificationCodeCallback extends HttpUtils.ResponseCallback{
    VerificationCodeCallback(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    final PhoneLoginActivity activity;

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String result = response.body().string();
        Code info = new Gson().fromJson(result,Code.class);
        activity.verificationKey = info.getData().getVerification_key();
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res error","error: "+e);

    }
}
