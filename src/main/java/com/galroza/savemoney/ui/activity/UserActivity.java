package com.galroza.savemoney.ui.activity;

import android.webkit.WebView;

import butterknife.BindView;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.utils.HttpUtils;

import java.util.HashMap;

import app.savings.core.network.ApiUrls;

/**
 * Shows the user agreement (extra type 1) or, without that extra, the privacy policy, as the HTML
 * the server keeps for it.
 */
public class UserActivity extends MyActivity {
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        HashMap<String, Object> params = new HashMap<>();
        // Without the extra, type 0 is sent, which selects the privacy policy.
        params.put("type", getIntent().getIntExtra("type", 0));
        // AgreementTextCallback gets this activity to show the returned HTML.
        HttpUtils.postForm(ApiUrls.AGREEMENT_TEXT, params, new AgreementTextCallback(this));
    }
}
