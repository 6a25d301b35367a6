/*
 * Entry login screen. On initData it asks for storage read and write permissions, with the result
 * going to PermissionCallback. The WeChat button starts a social login that reports back to this
 * activity's SocialListener methods. On success, wechatLogin posts the returned id to the WeChat
 * login endpoint. Other buttons open phone login or the user agreement and privacy pages in
 * UserActivity.
 */
package com.galroza.savemoney.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.permissions.XXPermissions;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.utils.HttpUtils;
import com.galroza.umeng.Platform;
import com.galroza.umeng.SocialLogin;
import com.galroza.umeng.SocialSdk;

import app.savings.core.network.ApiUrls;

import java.util.HashMap;

public class NewLoginActivity extends MyActivity implements SocialSdk.SocialListener {


    @Override
    protected int getLayoutId() {

        return R.layout.activity_wechatlogin;
    }

    @Override
    protected void initData() {
        // 权限校验
        requestStoragePermissions();
    }

    /**
     * Asks for both external storage permissions together.
     */
    private void requestStoragePermissions() {
        //读取和写入SD卡
        XXPermissions.with(this)
                //申请多个权限
                .constantRequest()
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new PermissionCallback(this));
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.wechat_login, R.id.tv_phoneLogin, R.id.yinsizhengce,
            R.id.yonghuxieyi})
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.wechat_login:
                // This activity is passed as the listener, so the result arrives in onSucceed,
                // onError or onCancel.
                SocialLogin.login(this, Platform.WECHAT, this);
                break;
            case R.id.tv_phoneLogin:
                startActivity(PhoneLoginActivity.class);
                break;
            case R.id.yonghuxieyi:
                intent = new Intent(this, UserActivity.class);
                // UserActivity gets type 1 for the user agreement. The privacy policy below sends
                // no type extra.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.yinsizhengce:
                intent = new Intent(this, UserActivity.class);
                startActivity(intent);
                break;
            default:
                break;


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The login result comes back through this activity, so it must be forwarded to
        // SocialLogin for the flow to finish.
        SocialLogin.handleActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * {@link SocialSdk.SocialListener}
     */

    @Override
    public void onSucceed(Platform platform, SocialSdk.SocialResult socialResult) {
        // The platform's user id is used as the uid for this app's login.
        wechatLogin(socialResult.getId(), socialResult.getAvatar(), socialResult.getName());
    }


    @Override
    public void onError(Platform platform, Throwable t) {
        toast("第三方登录出错：" + t.getMessage());
    }

    @Override
    public void onCancel(Platform platform) {
        toast("取消第三方登录");
    }




    /**
     * Sends only the login type and uid to the server. The name and avatar go to
     * WechatLoginCallback together with the uid.
     */
    public void wechatLogin(String uid, String avatar, String name) {
        HashMap<String, Object> formParams = new HashMap<>();
        formParams.put("login_type", "wechat");
        formParams.put("uid", uid);
        HttpUtils.postForm(ApiUrls.WECHAT_LOGIN, formParams, new WechatLoginCallback(this, name, uid, avatar));
    }
}
