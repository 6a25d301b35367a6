package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galroza.savemoney.entity.User;
import com.galroza.savemoney.utils.CacheUtils;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

/**
 * Keeps the user info on the settings screen and fills its views: avatar, name, invite code,
 * WeChat binding, WeChat id, phone and the cache size.
 */
class SettingUserInfoCallback extends HttpUtils.ResponseCallback {
    final NewSettingActivity activity;

    SettingUserInfoCallback(NewSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response) throws IOException {
        String result = response.body().string();
        Log.i("---res userinfo", "success: " + result);
        // A body that is not JSON makes the parse throw on this thread, and nothing is posted.
        User user = new Gson().fromJson(result, User.class);
        // The check runs on the UI thread, where isFinishing is read, so the views of a closing
        // screen are never touched.
        activity.runOnUiThread(() -> {
            // Without data (not logged in) the views keep what they show, and the rows that read
            // the user stay inactive.
            if (user.getData() == null || activity.isFinishing()) {
                return;
            }
            // Kept only when data came, so activity.user stays as it was when the answer has none.
            activity.user = user;
            User.DataBean data = user.getData();
            Glide.with(activity).load(data.getAvatar()).circleCrop().into(activity.userImg);
            activity.userName.setText(data.getName());
            activity.userInvaliCode.setText("邀请码：" + data.getInvite_code());
            activity.tv_isBindwx.setText(data.isIs_bind_wechat() ? "已绑定" : "未绑定");
            activity.userWeChat.setText(data.getWechat());
            activity.userPhone.setText(data.getPhone());
            // The cache size is read from the device, not from the response.
            activity.appCash.setText(CacheUtils.getCacheSize(activity));
        });
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res error", "error: " + e);
    }
}
