/*
 * Handles the server's reply to a login request made from PhoneResetActivity. On a "success"
 * status it shows the message, saves the access token and opens HomeActivity or
 * InviteCodeActivity, depending on the data's invite_code flag. Any other status only shows the
 * server's message, and a network failure shows a fixed string.
 */
package com.galroza.savemoney.ui.activity;

import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.savemoney.R;
import com.galroza.savemoney.utils.HttpUtils;
import com.galroza.savemoney.utils.PrefsUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

class LoginResponseCallback extends HttpUtils.ResponseCallback {

    final PhoneResetActivity activity;

    LoginResponseCallback(PhoneResetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        // The body can be read only once, so it is kept in res and parsed from there.
        String res = response.body().string();
        // 响应中含有access_token，不记录内容
        Log.i("---res", "success");

        JSONObject json = JSON.parseObject(res);
        // The status compare ignores case, so "SUCCESS" also counts as success.
        if (json.getString("status").equalsIgnoreCase("success")) {
            activity.toast(json.getString("msg"));

            //成功后跳转
            String loginToken = json.getJSONObject("data").getString("access_token");
            // The token is saved before either screen opens, so the next screen can already use
            // it.
            PrefsUtils.saveToken(activity, loginToken);
            boolean is_code = json.getJSONObject("data").getBoolean("invite_code");
            // When invite_code is true the user goes straight to the home screen. When it is false
            // they are sent to enter an invite code first.
            if (is_code) {
                Intent intent = new Intent(activity, HomeActivity.class);
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent(activity, InviteCodeActivity.class);
                activity.startActivity(intent);
            }
        } else {
            activity.toast(json.getString("msg"));
        }


    }

    @Override
    public void onFailure(IOException e) {
        activity.toast(R.string.common_network);
    }
}
