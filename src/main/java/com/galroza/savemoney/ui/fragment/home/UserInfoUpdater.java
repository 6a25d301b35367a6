/*
 * Runs on the UI thread to fill in MineFragment's profile from the user-info JSON. It marks the
 * user logged in, parses the body with Gson into User, and, when a data object is present, saves
 * the alipay bound flag through PrefsUtils. It then loads the avatar and title image with Glide
 * and sets the name, the invite code, the balance and three _pub values.
 */
package com.galroza.savemoney.ui.fragment.home;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galroza.savemoney.entity.User;
import com.galroza.savemoney.utils.PrefsUtils;

class UserInfoUpdater implements Runnable {
    final MineUserInfoCallback callback;
    final String json;

    UserInfoUpdater(MineUserInfoCallback callback, String json) {
        this.callback = callback;
        this.json = json;
    }

    @Override
    public void run() {
        // Set before parsing, so it stays true even when data is null.
        this.callback.fragment.isLogin = true;
        callback.fragment.user = new Gson().fromJson(json, User.class);
        // Without a data object, only isLogin and user change, and the views keep what they showed
        // before.
        if (callback.fragment.user.getData() != null) {
            PrefsUtils.saveAlipayBound(callback.fragment.getContext(), callback.fragment.user.getData().isIs_bind_alipay());
            Glide.with(this.callback.fragment.getContext()).load(this.callback.fragment.user.getData().getAvatar()).into(callback.fragment.userImg);
            this.callback.fragment.userName.setText(this.callback.fragment.user.getData().getName());
            // The invite code gets a fixed text label in front of it, and the balance below gets a
            // currency sign.
            this.callback.fragment.invaliCode.setText("邀请码：" + this.callback.fragment.user.getData().getInvite_code());
            // The title image goes into user_dengji, and the avatar above goes into userImg.
            Glide.with(this.callback.fragment.getContext()).load(this.callback.fragment.user.getData().getTitle_img()).into(callback.fragment.user_dengji);
            this.callback.fragment.tv_money.setText("￥" + this.callback.fragment.user.getData().getBalance());
            this.callback.fragment.jr_price.setText(this.callback.fragment.user.getData().getToady_pub());
            this.callback.fragment.by_price.setText(this.callback.fragment.user.getData().getThis_month_pub());
            this.callback.fragment.sy_price.setText(this.callback.fragment.user.getData().getLast_month_pub());
        }
    }
}
