/*
 * Logs a user in with a phone number and a one-time code. Tapping the countdown view checks the
 * phone number, starts the countdown and posts a send-code request. Tapping login posts the phone
 * number, the code, a fixed "android" type and, if present, `verificationKey`. Both responses go
 * to callback classes that hold this activity.
 */
package com.galroza.savemoney.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import app.support.core.helper.InputTextManager;

import com.hjq.widget.view.CountdownView;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.utils.HttpUtils;
import com.galroza.savemoney.utils.StringUtils;
import app.savings.core.network.ApiUrls;

import java.util.HashMap;

public class PhoneLoginActivity extends MyActivity {
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.cv_register_countdown)
    CountdownView mCountdownView;
    @BindView(R.id.btn_login)
    Button btn_login;

    /**
     * Left unset by the code here; `login` adds it to the request only when it is non-empty.
     */
    String verificationKey;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_login;
    }

    @Override
    protected void initData() {

    }

    private void sendVerificationCode(String phone) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("phone", phone);
        HttpUtils.postForm(ApiUrls.SEND_CODE, data, new VerificationCodeCallback(this));
    }
    @Override
    protected void initView() {
        // The login button is enabled only while the phone field holds exactly 11 characters and
        // the code field holds at least 4. These raw lengths are not trimmed, unlike the check in
        // `isPhoneValid`.
        InputTextManager.with(this).addView(et_phone).addView(et_code).setMain(btn_login).setListener(valid -> et_phone.getText().toString().length() == 11 && et_code.getText().toString().length() >= 4).build();
        setOnClickListener(R.id.cv_register_countdown, R.id.btn_login);
    }

    public boolean isPhoneValid() {
        String mPhone = et_phone.getText().toString().trim();
        if (mPhone.length() !=11) {
            toast("手机号不合法");
            return false;
        }
        return true;
    }

    @OnClick({R.id.cv_register_countdown, R.id.btn_login})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cv_register_countdown:
                if (isPhoneValid()) {
                    // The countdown starts before the request is sent and does not depend on its
                    // result.
                    mCountdownView.start();
                    sendVerificationCode(et_phone.getText().toString());
                }
                break;
            case R.id.btn_login:
                login(et_phone.getText().toString(), et_code.getText().toString());
                break;
        }
    }

    private void login(String phone, String code) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("phone", phone);
        data.put("code", code);
        if(StringUtils.isNotEmpty(verificationKey)) {
            data.put("verification_code", verificationKey);
        }
        data.put("type", "android");
        HttpUtils.postForm(ApiUrls.PHONE_LOGIN, data, new PhoneLoginCallback(this));
    }
}
