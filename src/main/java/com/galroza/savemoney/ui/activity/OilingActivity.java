/*
 * Hosts a web page whose address comes from the intent's url extra. Geolocation, JavaScript and a
 * custom user agent are enabled. The activity itself is exposed to page scripts under the name
 * czb, and navigation is handled by an OilingWebViewClient.
 */
package com.galroza.savemoney.ui.activity;

import android.graphics.PixelFormat;
import android.util.Log;

import butterknife.BindView;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class OilingActivity extends MyActivity {

    @BindView(R.id.forum_context)
    WebView webView;

    private void initWebView() {
        webView.setWebViewClient(new OilingWebViewClient(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oiling;
    }

    @Override
    protected void initData() {
        // 窗口像素格式设为半透明
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        String url = getIntent().getStringExtra("url");
        Log.i("---res ", "initView: "+url);
        WebSettings webSettings = webView.getSettings();
        webSettings.setGeolocationEnabled(true);//定位
        webSettings.setUserAgent("sqlAndroid");
        webSettings.setJavaScriptEnabled(true);//js
        // Page scripts reach this activity's exposed methods through the czb object, which depends
        // on JavaScript being enabled just above.
        webView.addJavascriptInterface(this, "czb");
        // The client is attached before loadUrl so that it already handles the first navigation.
        initWebView();
        webView.loadUrl(url);
    }

    @Override
    protected void initView() {
    }


}
