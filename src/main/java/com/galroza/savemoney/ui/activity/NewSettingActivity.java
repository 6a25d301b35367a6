/*
 * Settings screen for the signed-in user. Each onResume reloads the user info through
 * SettingUserInfoCallback, and the rows for WeChat binding, phone reset and WeChat number stay
 * inactive until user is set. Logout removes the saved token, clears AppDataManager and opens the
 * login screen. Binding WeChat runs a social login, then bindWechat posts the returned id, avatar
 * and name to the bind endpoint.
 */
package com.galroza.savemoney.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.shared.core.manager.AppDataManager;
import app.savings.core.network.ApiUrls;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.entity.User;
import com.galroza.savemoney.utils.CacheUtils;
import com.galroza.savemoney.utils.HttpUtils;
import com.galroza.savemoney.utils.StringUtils;
import com.galroza.umeng.Platform;
import com.galroza.umeng.SocialLogin;
import com.galroza.umeng.SocialSdk;

import java.util.HashMap;

public class NewSettingActivity extends MyActivity implements SocialSdk.SocialListener {

    /**
     * Set once the user info has loaded; the rows that read it do nothing before that.
     */
    User user;

    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_invaliCode)
    TextView userInvaliCode;
    @BindView(R.id.tv_bindwx)
    TextView tv_bindwx;
    @BindView(R.id.user_weChat)
    TextView userWeChat;
    @BindView(R.id.tv_isBindwx)
    TextView tv_isBindwx;
    @BindView(R.id.write_wechat)
    RelativeLayout writeWechat;
    @BindView(R.id.app_cash)
    TextView appCash;
    @BindView(R.id.back_userphone)
    TextView backUserphone;
    @BindView(R.id.user_phone)
    TextView userPhone;
    @BindView(R.id.rl_bindPhone)
    RelativeLayout rl_bindPhone;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting1;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void loadUserInfo() {
        HttpUtils.postWithToken(ApiUrls.USER_INFO, new SettingUserInfoCallback(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user info is reloaded on every resume, so changes made on the phone or WeChat
        // screens show when the user returns.
        loadUserInfo();
    }

    @OnClick({R.id.app_cash, R.id.back_userphone, R.id.rl_bindWx, R.id.rl_bindPhone, R.id.write_wechat})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_bindWx:
                // Starts a WeChat login only when the user info has loaded and no WeChat account
                // is bound yet.
                if (user != null && !user.getData().isIs_bind_wechat()) {
                    SocialLogin.login(this, Platform.WECHAT, NewSettingActivity.this);
                }

                break;
            case R.id.rl_bindPhone:
                // Phone reset opens only when the loaded user already has a phone number.
                if (user != null && StringUtils.isNotEmpty(user.getData().getPhone())) {
                    startActivity(PhoneResetActivity.class);
                }

                break;
            case R.id.back_userphone:
                //返回
                SharedPreferences sp = this.getSharedPreferences("token", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.remove("token");
                editor.commit();
                // Clears the data AppDataManager holds in memory, so the next login does not see
                // the old user's data.
                AppDataManager.getInstance().clear();
                startActivity(NewLoginActivity.class);
                break;

            case R.id.app_cash:
                //清除缓存
                CacheUtils.clearAllCache(this);
                try {
                    appCash.setText(CacheUtils.getCacheSize(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.write_wechat:
                // Leaves the handler when the info has not loaded or a WeChat number is already
                // set. Only a blank value opens the entry screen.
                if (user == null || StringUtils.isNotBlank(user.getData().getWechat())) {
                    return;
                }
                startActivity(WriteWechatActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded to SocialLogin so the WeChat flow started from the bind row can finish.
        SocialLogin.handleActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * 绑定微信
     */
    public void bindWechat(String uid, String avatar, String name) {
        HashMap<String, Object> formParams = new HashMap<>();
        formParams.put("login_type", "wechat");
        formParams.put("uid", uid);
        formParams.put("avatar", avatar);
        formParams.put("nickname", name);
        // The reply goes to ThirdPlatformCallback, which is given this activity.
        HttpUtils.postForm(ApiUrls.BIND_WECHAT, formParams, new ThirdPlatformCallback(this));
    }

    /**
     * {@link SocialSdk.SocialListener}
     */

    @Override
    public void onSucceed(Platform platform, SocialSdk.SocialResult socialResult) {
        // A successful social login here binds the account instead of logging in.
        bindWechat(socialResult.getId(), socialResult.getAvatar(), socialResult.getName());

    }


    @Override
    public void onError(Platform platform, Throwable t) {
        // Shows only the error's message, with no prefix.
        toast(t.getMessage());
    }

    @Override
    public void onCancel(Platform platform) {

    }
}
