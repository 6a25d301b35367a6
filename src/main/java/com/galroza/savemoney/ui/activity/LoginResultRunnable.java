/*
 * Applies a parsed login reply on the UI thread. A "success" status, in any letter case, saves the
 * access token. It then opens the home screen if the account already has an invite code, or the
 * invite code screen if not. Any other status shows the server's message.
 */
package com.galroza.savemoney.ui.activity;

import android.content.Intent;

import com.galroza.savemoney.entity.UserInfo;
import com.galroza.savemoney.utils.PrefsUtils;

class LoginResultRunnable implements Runnable {
    LoginResultRunnable(PhoneLoginCallback owner, UserInfo info) {
        this.owner = owner;
        this.info = info;
    }

    final PhoneLoginCallback owner;
    final UserInfo info;

    @Override
    public void run() {
        if (info.getStatus().equalsIgnoreCase("success")){
            String token = info.getData().getAccess_token();
            PrefsUtils.saveToken(owner.activity,token);

            if (info.getData().isInvite_code()){
                owner.activity.toast("登录成功");
                owner.activity.startActivity(new Intent(owner.activity, HomeActivity.class));
            }else
                owner.activity.startActivity(InviteCodeActivity.class);
        }else
            owner.activity.toast(info.getMsg());
    }
}
