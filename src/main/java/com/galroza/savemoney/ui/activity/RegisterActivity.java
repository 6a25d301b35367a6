/*
 * Registration screen. The countdown view sends a code request for the entered phone, and commit
 * posts the phone, code and password. On success the user goes to LoginActivity with the phone and
 * password, the result is set to RESULT_OK and this screen closes. Request errors reach onFail and
 * are shown as a toast.
 */
package com.galroza.savemoney.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import app.network.request.GetCodeRequest;
import app.network.request.RegisterRequest;
import app.support.core.http.model.ApiResult;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;

import app.support.core.helper.InputTextManager;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.widget.view.CountdownView;
import com.galroza.savemoney.R;
import com.galroza.savemoney.aop.SingleClick;
import com.galroza.savemoney.common.MyActivity;
import app.module.core.helper.ClickUtils;

/**
 *    desc   : 注册界面
 */
public final class RegisterActivity extends MyActivity implements OnHttpListener {

    @BindView(R.id.tv_register_title)
    TextView mTitleView;
    @BindView(R.id.et_register_phone)
    EditText mPhoneView;
    @BindView(R.id.et_register_code)
    EditText mCodeView;
    @BindView(R.id.cv_register_countdown)
    CountdownView mCountdownView;
    @BindView(R.id.et_register_password1)
    EditText mPasswordView1;
    @BindView(R.id.et_register_password2)
    EditText mPasswordView2;
    @BindView(R.id.btn_register_commit)
    Button mCommitView;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }
    @Override
    protected void initView() {

    }
    @Override
    protected void initData() {
        ImmersionBar.setTitleBar(this,mTitleView);
        // The rule given to the listener needs an 11-character phone and a first password of at
        // least six characters that equals the second. It never reads the code field: with phone
        // 13800000000 and "abcdef" typed twice it is true even while the code is empty.
        InputTextManager.with(this)
                .addView(mPhoneView)
                .addView(mCodeView)
                .addView(mPasswordView1)
                .addView(mPasswordView2)
                .setMain(mCommitView)
                .setListener(valid -> mPhoneView.getText().toString().length() == 11 &&
                        mPasswordView1.getText().toString().length() >= 6 &&
                        mPasswordView1.getText().toString().equals(mPasswordView2.getText().toString()))
                .build();
        // Routes taps on the countdown and commit views to onClick.
        setOnClickListener(R.id.cv_register_countdown, R.id.btn_register_commit);
    }
    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }
    @Override
    public ImmersionBar createImmersionBar() {
        return super.createImmersionBar().statusBarDarkFont(true);
    }
    /**
     * {@link View.OnClickListener}
     *
     * @param view         被点击的控件对象
     */
    @SingleClick
    @Override
    public void onClick(View view) {
        // Rapid repeated taps are dropped here as well as by the SingleClick aspect.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.cv_register_countdown:
                // Only the phone length is checked before the countdown starts.
                if(mPhoneView.getText().toString().length() != 11){
                    toast(R.string.common_phone_input_error);
                    return;
                }else{
                    toast(R.string.common_code_send_hint);
                }

                // 开始倒计时
                mCountdownView.start();
                // The countdown is already running when the request goes out, and the empty
                // onSuccess means a successful send changes nothing more on screen.
                EasyHttp.post()
                        .api(new GetCodeRequest().setPhone(mPhoneView.getText().toString()))
                        .request(new HttpCallback<ApiResult<Void>>(this) {
                            @Override
                            public void onSuccess(ApiResult<Void> result) {
                            }
                        });
                break;
            case R.id.btn_register_commit:
                // Only the first password field is sent; that it matches the second is enforced by
                // the input rule above, not here.
                EasyHttp.post()
                        .api(new RegisterRequest()
                                .setPhone(mPhoneView.getText().toString())
                                .setCode(mCodeView.getText().toString())
                                .setPassword(mPasswordView1.getText().toString()))
                        .request(new HttpCallback<ApiResult<Void>>(this) {
                            @Override
                            public void onSuccess(ApiResult<Void> result) {
                                // 带上账号和密码跳转到登录页
                                LoginActivity.start(getActivity(), mPhoneView.getText().toString(), mPasswordView1.getText().toString());
                                // RESULT_OK lets the caller know registration succeeded before
                                // this screen finishes.
                                setResult(RESULT_OK);
                                // 关闭当前界面
                                finish();
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * The exception's message becomes the toast text.
     */
    @Override
    public void onFail(Exception e) {
        toast(e.getMessage());
    }
}
