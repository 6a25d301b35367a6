/*
 * Shows a web page in a WebView, taking the address from the "url" intent extra. The "type" and
 * "status" extras adjust the screen: type 11 hides the title bar and status 1 shows the
 * tv_tuiguang button. Tapping that button opens InviteFriendActivity with type 2.
 */
package com.galroza.savemoney.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class AActivity extends MyActivity {
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.tv_tuiguang)
    TextView tv_tuiguang;
    /**
     * Holds the "status" extra read in initView; only the value 1 changes anything, by revealing
     * tv_tuiguang.
     */
    private int status;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_a;
    }

    @Override
    protected void initData() {

    }

    /**
     * Attaches the shared web and chrome clients and sets up the page settings: JavaScript on,
     * single-column layout at overview width, zoom allowed and images loaded automatically.
     */
    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webView.setWebViewClient(new CommonWebViewClient(this));
        webView.setWebChromeClient(new CommonWebChromeClient(this));
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDefaultTextEncodingName("utf-8");

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webSettings.setNeedInitialFocus(false);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadsImagesAutomatically(true);
    }

    @Override
    protected void initView() {
        String web = getIntent().getStringExtra("url");
        // Missing extras default to 0, so the title bar and button keep their layout visibility
        // unless the caller passes type 11 or status 1.
        int type = getIntent().getIntExtra("type", 0);
        status = getIntent().getIntExtra("status", 0);
        if (status == 1) {
            tv_tuiguang.setVisibility(View.VISIBLE);
        }
        if (type == 11) {
            titleBar.setVisibility(View.GONE);
        }
        // A null or empty url leaves the WebView blank and skips its setup entirely.
        if (web != null && !web.equals("")) {
            webView.loadUrl("" + web);
            initWebView();
        }
    }

    @Override
    @OnClick(R.id.tv_tuiguang)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_tuiguang) {
            Intent intent = new Intent(this, InviteFriendActivity.class);
            // The invite screen is told it was opened with type 2.
            intent.putExtra("type", 2);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // ButterKnife.bind fills the @BindView fields and wires the @OnClick handler; until it
        // runs, those fields are null.
        ButterKnife.bind(this);
    }
}
