package com.galroza.savemoney.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import app.network.request.ResetPasswordRequest;
import app.support.core.helper.InputTextManager;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;

import com.galroza.savemoney.R;
import com.galroza.savemoney.aop.SingleClick;
import com.galroza.savemoney.common.MyActivity;
import app.module.core.helper.ClickUtils;

/**
 *    desc   : 重置密码：带着校验过的手机号和验证码设置新密码
 */
public final class PasswordResetActivity extends MyActivity implements OnHttpListener {

    /**
     * These extra keys are shared by start and onClick.
     */
    private static final String INTENT_KEY_PHONE = "phone";
    private static final String INTENT_KEY_CODE = "code";

    @BindView(R.id.et_password_reset_password1)
    EditText mPasswordView1;
    @BindView(R.id.et_password_reset_password2)
    EditText mPasswordView2;
    @BindView(R.id.btn_password_reset_commit)
    Button mCommitView;

    /**
     * This carries the phone and code that were checked on the forget screen. Both are sent again
     * with the new password.
     */
    public static void start(Context context, String phone, String code) {
        Intent intent = new Intent(context, PasswordResetActivity.class);
        intent.putExtra(INTENT_KEY_PHONE, phone);
        intent.putExtra(INTENT_KEY_CODE, code);
        // A context that is not an activity has no task of its own, so NEW_TASK is required.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_reset;
    }

    @Override
    protected void initView() {
        // Enabled only while the new password is at least 6 characters and typed the same twice.
        InputTextManager.with(this)
                .addView(mPasswordView1)
                .addView(mPasswordView2)
                .setMain(mCommitView)
                .setListener(valid -> mPasswordView1.getText().toString().length() >= 6 &&
                        mPasswordView1.getText().toString().equals(mPasswordView2.getText().toString()))
                .build();
        setOnClickListener(R.id.btn_password_reset_commit);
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
        if (view.getId() == R.id.btn_password_reset_commit) {
            // Phone and code come from the extras, not from this screen. Only the first password
            // field is sent, since initView requires both fields to match.
            EasyHttp.post()
                    .api(new ResetPasswordRequest()
                            .setPhone(getIntent().getStringExtra(INTENT_KEY_PHONE))
                            .setCode(getIntent().getStringExtra(INTENT_KEY_CODE))
                            .setPassword(mPasswordView1.getText().toString()))
                    .request(new PasswordResetCallback(this, this));
        }
    }

    @Override
    public void onFail(Exception e) {
        // A failed request shows its exception message.
        toast(e.getMessage());
    }
}
