package com.galroza.savemoney.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import app.network.request.LoginRequest;
import app.support.core.helper.InputTextManager;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;

import com.galroza.savemoney.R;
import com.galroza.savemoney.aop.DebugLog;
import com.galroza.savemoney.aop.DebugLogAspect;
import com.galroza.savemoney.aop.SingleClick;
import com.galroza.savemoney.common.MyActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import app.module.core.helper.ClickUtils;

/**
 *    desc   : 登录界面（手机号和密码，经模板接口登录）
 */
public final class LoginActivity extends MyActivity implements OnHttpListener {

    /**
     * These extra keys are shared by start and initData.
     */
    private static final String INTENT_KEY_PHONE = "phone";
    private static final String INTENT_KEY_PASSWORD = "password";

    @BindView(R.id.et_login_phone)
    EditText mPhoneView;
    @BindView(R.id.et_login_password)
    EditText mPasswordView;
    @BindView(R.id.btn_login_commit)
    Button mCommitView;

    /**
     * Opens the login screen with the phone and password filled in. The call is logged by the
     * DebugLog aspect, which proceeds into the body through LoginActivityInvoker.
     */
    @DebugLog
    public static void start(Context context, String phone, String password) {
        // The join point records the three call arguments for the aspect.
        JoinPoint joinPoint = Factory.makeJP(startJoinPoint, null, null, new Object[]{context, phone, password});
        // The closure carries the same arguments followed by the join point, in this order.
        AroundClosure closure = new LoginActivityInvoker(new Object[]{context, phone, password, joinPoint});
        try {
            // The annotation is read by reflection, so the aspect gets the DebugLog of this exact
            // overload.
            DebugLog debugLog = LoginActivity.class.getDeclaredMethod("start", Context.class, String.class, String.class)
                    .getAnnotation(DebugLog.class);
            DebugLogAspect.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(65536), debugLog);
        } catch (RuntimeException e) {
            throw e;
        } catch (Throwable throwable) {
            throw new IllegalStateException(throwable);
        }
    }

    /**
     * The body of start: the extras carry the phone and password.
     */
    static void start(Context context, String phone, String password, JoinPoint joinPoint) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(INTENT_KEY_PHONE, phone);
        intent.putExtra(INTENT_KEY_PASSWORD, password);
        // A context that is not an activity has no task of its own, so NEW_TASK is required to
        // start the screen.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * This is set once in the static block, before any call to start can use it.
     */
    private static final JoinPoint.StaticPart startJoinPoint;

    static {
        Factory factory = new Factory("LoginActivity.java", LoginActivity.class);
        // The signature strings must match start's declared parameter types and names.
        startJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "start",
                "com.galroza.savemoney.ui.activity.LoginActivity", "android.content.Context:java.lang.String:java.lang.String",
                "context:phone:password", "", "void"), 47);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // The commit button is enabled only while the phone is 11 characters and the password at
        // least 6.
        InputTextManager.with(this)
                .addView(mPhoneView)
                .addView(mPasswordView)
                .setMain(mCommitView)
                .setListener(valid -> mPhoneView.getText().toString().length() == 11 &&
                        mPasswordView.getText().toString().length() >= 6)
                .build();
        setOnClickListener(R.id.tv_login_forget, R.id.btn_login_commit);
    }

    @Override
    protected void initData() {
        // A missing extra gives null, which leaves the field empty.
        mPhoneView.setText(getIntent().getStringExtra(INTENT_KEY_PHONE));
        mPasswordView.setText(getIntent().getStringExtra(INTENT_KEY_PASSWORD));
    }

    /**
     * The title bar's right text opens the register screen.
     */
    @Override
    public void onRightClick(View view) {
        startActivity(RegisterActivity.class);
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_login_forget:
                startActivity(PasswordForgetActivity.class);
                break;
            case R.id.btn_login_commit:
                // The fields are sent as typed. The commit button becomes enabled only after the
                // length checks in initView pass.
                EasyHttp.post()
                        .api(new LoginRequest()
                                .setPhone(mPhoneView.getText().toString())
                                .setPassword(mPasswordView.getText().toString()))
                        .request(new LoginCallback(this, this));
                break;
            default:
                break;
        }
    }

    /**
     * A failed request (server unreachable, wrong password) shows its message.
     */
    @Override
    public void onFail(Exception e) {
        toast(e.getMessage());
    }
}
