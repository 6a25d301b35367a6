package com.galroza.savemoney.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import app.savings.core.network.ApiUrls;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.utils.HttpUtils;

import java.util.HashMap;

/**
 * Saves the user's WeChat id on the account; the settings screen shows it once saved.
 */
public final class WriteWechatActivity extends MyActivity {
    @BindView(R.id.et_wechat)
    EditText etWechat;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_wechat;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.btn_sure)
    @Override
    public void onClick(View view) {
        // Only the confirm button sends. The text is trimmed, and an empty string is still sent.
        if (view.getId() == R.id.btn_sure) {
            HashMap<String, Object> params = new HashMap<>();
            // The id goes as the "wechat" form field, and WriteWechatCallback handles the reply.
            params.put("wechat", etWechat.getText().toString().trim());
            HttpUtils.postForm(ApiUrls.WRITE_WECHAT, params, new WriteWechatCallback(this));
        }
    }
}
