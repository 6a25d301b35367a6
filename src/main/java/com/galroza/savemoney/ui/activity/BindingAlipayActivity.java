/*
 * Binds an Alipay account. The userName and userPhone extras prefill the name and account fields.
 * The bind button posts real_name and account as a form to BIND_ALIPAY_URL, and AlipayBindCallback
 * handles the reply.
 */
package com.galroza.savemoney.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galroza.savemoney.R;
import app.savings.core.network.ApiUrls;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.utils.HttpUtils;
import com.galroza.savemoney.utils.StringUtils;

import java.util.HashMap;

/**
 * 绑定支付宝
 */
public class BindingAlipayActivity extends MyActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_alipay;
    }

    @Override
    protected void initData() {

    }

    @BindView(R.id.btn_bind)
    Button btnBind;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_num)
    EditText etNum;

    @Override
    protected void initView() {
        Intent intent = getIntent();
        String userName = intent.getStringExtra("userName");
        String userPhone = intent.getStringExtra("userPhone");
        // Prefill happens only when both extras are non-empty; if either is missing, both fields
        // stay blank.
        if (StringUtils.isNotEmpty(userName) && StringUtils.isNotEmpty(userPhone)) {
            etName.setText(userName);
            etNum.setText(userPhone);
        }
    }

    @Override
    @OnClick(R.id.btn_bind)
    public void onClick(View view) {
        if (view.getId() == R.id.btn_bind) {
            // Both fields are sent exactly as typed, even when empty, because nothing here checks
            // them first.
            HashMap<String, Object> params = new HashMap<>();
            params.put("real_name", etName.getText().toString());
            params.put("account", etNum.getText().toString());
            HttpUtils.postForm(ApiUrls.BIND_ALIPAY_URL, params, new AlipayBindCallback(this));
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }
}
