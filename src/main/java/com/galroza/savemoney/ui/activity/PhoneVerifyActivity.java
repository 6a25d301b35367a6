package com.galroza.savemoney.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import app.network.request.CheckCodeRequest;
import app.network.request.GetCodeRequest;
import app.support.core.helper.InputTextManager;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;

import com.galroza.savemoney.R;
import com.galroza.savemoney.aop.SingleClick;
import com.galroza.savemoney.common.MyActivity;
import com.hjq.widget.view.CountdownView;
import app.module.core.helper.ClickUtils;

/**
 *    desc   : 验证当前手机号，通过后去绑定新手机号
 */
public final class PhoneVerifyActivity extends MyActivity implements OnHttpListener {

    @BindView(R.id.et_phone_verify_phone)
    EditText mPhoneView;
    @BindView(R.id.et_phone_verify_code)
    EditText mCodeView;
    @BindView(R.id.cv_phone_verify_countdown)
    CountdownView mCountdownView;
    @BindView(R.id.btn_phone_verify_commit)
    Button mCommitView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_verify;
    }

    @Override
    protected void initView() {
        // The commit button is enabled only while the phone has 11 characters and the code has at
        // least 4.
        InputTextManager.with(this)
                .addView(mPhoneView)
                .addView(mCodeView)
                .setMain(mCommitView)
                .setListener(valid -> mPhoneView.getText().toString().length() == 11 &&
                        mCodeView.getText().toString().length() >= 4)
                .build();
        setOnClickListener(R.id.cv_phone_verify_countdown, R.id.btn_phone_verify_commit);
    }

    @Override
    protected void initData() {
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.cv_phone_verify_countdown:
                // Checked here because the countdown button is not gated by the input manager.
                if (mPhoneView.getText().toString().length() != 11) {
                    toast(R.string.common_phone_input_error);
                    return;
                }
                // Started before the request, so the countdown runs whether or not the send
                // succeeds.
                mCountdownView.start();
                EasyHttp.post()
                        .api(new GetCodeRequest().setPhone(mPhoneView.getText().toString()))
                        .request(new SendCodeCallback(this, this));
                break;
            case R.id.btn_phone_verify_commit:
                // Once the code is accepted, CodeVerifyCallback goes on to binding the new phone.
                EasyHttp.post()
                        .api(new CheckCodeRequest()
                                .setPhone(mPhoneView.getText().toString())
                                .setCode(mCodeView.getText().toString()))
                        .request(new CodeVerifyCallback(this, this));
                break;
            default:
                break;
        }
    }

    @Override
    public void onFail(Exception e) {
        toast(e.getMessage());
    }
}
