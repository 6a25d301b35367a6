package com.galroza.savemoney.ui.activity;

import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.UserInfo;
import com.galroza.savemoney.utils.HttpUtils;
import com.galroza.savemoney.utils.PrefsUtils;

import java.io.IOException;

import okhttp3.Response;

/**
 * Handles the WeChat login reply like the phone login: on success the token is saved and the user
 * goes home, or first to the invite code screen when no inviter is bound; otherwise the server's
 * msg is shown.
 */
class WechatLoginCallback extends HttpUtils.ResponseCallback {
    final NewLoginActivity activity;

    /**
     * name, uid and avatar are the WeChat account's; the reply does not need them.
     */
    WechatLoginCallback(NewLoginActivity activity, String name, String uid, String avatar) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response) throws IOException {
        // A response body can be read only once, so it is kept in result.
        String result = response.body().string();
        // The body carries the access token, so it is not logged
        Log.i("---res wechatlogin", "success");
        UserInfo info = new Gson().fromJson(result, UserInfo.class);
        // Parsing runs on the network thread. Toasts and navigation run on the UI thread.
        activity.runOnUiThread(() -> {
            if (!"success".equalsIgnoreCase(info.getStatus())) {
                activity.toast(info.getMsg());
                return;
            }
            // The token is saved only on success, and before either screen opens.
            PrefsUtils.saveToken(activity, info.getData().getAccess_token());
            // If this is true, an inviter is already bound, so the invite code screen is skipped.
            if (info.getData().isInvite_code()) {
                activity.toast("登录成功");
                activity.startActivity(new Intent(activity, HomeActivity.class));
            } else {
                activity.startActivity(InviteCodeActivity.class);
            }
        });
    }

    @Override
    public void onFailure(IOException e) {
        // A network failure is only logged. Nothing is shown to the user.
        Log.i("---res error", "error: " + e);
    }
}
