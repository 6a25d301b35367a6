package com.galroza.savemoney.ui.activity;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.utils.HttpUtils;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;

import app.savings.core.network.ApiUrls;

/**
 * In-app web page: extra "url" is loaded, its title shown in the title bar and app links handed to
 * their apps; with extra type "qas" the FAQ text from the server is shown instead.
 */
public class WebActivity extends MyActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        // JavaScript is enabled for every page this screen loads.
        webView.getSettings().setJavaScriptEnabled(true);
        // Link handling and the page title go through separate client classes, and each gets this
        // activity.
        webView.setWebViewClient(new ResWebViewClient(this));
        webView.setWebChromeClient(new WebTitleChromeClient(this));
    }

    @Override
    protected void initData() {
        // The constant is on the left so a missing extra compares as false. With "qas", the "url"
        // extra is never read.
        if ("qas".equals(getIntent().getStringExtra("type"))) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("agreement", "qas");
            HttpUtils.postForm(ApiUrls.AGREEMENT, params, new AgreementCallback(this));
        } else {
            webView.loadUrl(getIntent().getStringExtra("url"));
        }
    }
}
