package com.galroza.savemoney.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import app.savings.core.network.ApiUrls;

import com.hjq.widget.view.CountdownView;
import com.galroza.savemoney.R;
import com.galroza.savemoney.aop.DebugLog;
import com.galroza.savemoney.aop.DebugLogAspect;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.utils.HttpUtils;
import com.galroza.savemoney.utils.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.HashMap;

/**
 * Binds a phone number to the account, or changes it: the user asks for a code by SMS, types it
 * and submits. The answer logs the user in again (LoginResponseCallback).
 */
public final class PhoneResetActivity extends MyActivity {
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.cv_register_countdown)
    CountdownView mCountdownView;

    /**
     * The key that came with the latest code (PhoneCodeCallback); sent with the submit.
     */
    String verificationKey;
    /**
     * The code that verified the old phone, when a verify screen opened this one.
     */
    private String preCode;

    /**
     * Opens the screen with the code that verified the old phone; the call is logged.
     */
    @DebugLog
    public static void start(Context context, String code) {
        // Builds the join point for this call so the DebugLog aspect can log the arguments; the
        // aspect proceeds into startAroundBody through PhoneResetCall.
        JoinPoint joinPoint = Factory.makeJP(startJoinPoint, null, null, context, code);
        try {
            DebugLogAspect.aspectOf().aroundJoinPoint(
                    new PhoneResetCall(new Object[]{context, code, joinPoint}).linkClosureAndJoinPoint(65536),
                    PhoneResetActivity.class.getDeclaredMethod("start", Context.class, String.class).getAnnotation(DebugLog.class));
        } catch (Throwable throwable) {
            // Any throwable from the aspect or the reflective lookup, runtime exceptions included,
            // comes out wrapped in IllegalStateException.
            throw new IllegalStateException(throwable);
        }
    }

    static final void startAroundBody(Context context, String code, JoinPoint joinPoint) {
        Intent intent = new Intent(context, PhoneResetActivity.class);
        intent.putExtra("code", code);
        // Starting from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, or startActivity
        // throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static final JoinPoint.StaticPart startJoinPoint;

    static {
        Factory factory = new Factory("PhoneResetActivity.java", PhoneResetActivity.class);
        // Describes start for the join point: modifiers "9" are public static, followed by the
        // parameter types and names; these must match start's declaration.
        startJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "start",
                "com.galroza.savemoney.ui.activity.PhoneResetActivity", "android.content.Context:java.lang.String",
                "context:code", "", "void"), 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_reset;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // Null when the screen is opened without a code for the old phone; then no pre_code is
        // sent.
        preCode = getIntent().getStringExtra("code");
    }

    @OnClick({R.id.cv_register_countdown, R.id.btn_sure})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cv_register_countdown:
                String phone = et_phone.getText().toString().trim();
                // Only the length is checked; any 11 characters pass.
                if (phone.length() != 11) {
                    toast("手机号不合法");
                    return;
                }
                // Started before the request, so the countdown runs whether or not sending the
                // code succeeds.
                mCountdownView.start();
                HashMap<String, Object> codeParams = new HashMap<>();
                codeParams.put("phone", phone);
                HttpUtils.postForm(ApiUrls.SEND_CODE, codeParams, new PhoneCodeCallback(this));
                break;
            case R.id.btn_sure:
                // The code is sent as typed, with no length check.
                HashMap<String, Object> params = new HashMap<>();
                params.put("phone", et_phone.getText().toString().trim());
                params.put("code", et_code.getText().toString().trim());
                // Set by PhoneCodeCallback; until a code has been sent it is empty and left out of
                // the form.
                if (StringUtils.isNotEmpty(verificationKey)) {
                    params.put("verification_code", verificationKey);
                }
                if (StringUtils.isNotEmpty(preCode)) {
                    params.put("pre_code", preCode);
                }
                HttpUtils.postForm(ApiUrls.BIND_PHONE, params, new LoginResponseCallback(this));
                break;
            default:
                break;
        }
    }
}
