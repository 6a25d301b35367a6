package com.galroza.savemoney.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

 class ResWebViewClient extends WebViewClient {

     final
     WebActivity activity;

    ResWebViewClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedSslError(WebView webview, SslErrorHandler sslErrorHandler, SslError sslError) {
        // The SSL error handler is left untouched.
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        Log.i("---res webview", "onPageFinished: " + str);
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        Log.i("---res webview", "onPageStarted: " + str);

    }

    @Override
    public void onReceivedError(WebView webView, int i, String str, String str2) {
        Log.i("---res webview", "onReceivedError: ");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        Log.i("---res webview", "shouldOverrideUrlLoading: " + str);

        // App-scheme links for WeChat, Alipay, Meituan, Pinduoduo and Taobao are handed to the
        // system as ACTION_VIEW intents. If no installed app handles one, startActivity throws and
        // a toast is shown instead.
        if ((str.startsWith("weixin://") || str.contains("alipays://platformapi") || str.contains("imeituan://") || str.contains("pinduoduo://") || str.contains("tbopen"))) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);

                intent.setData(Uri.parse(str));
                activity.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(activity, "未安装相应的客户端", Toast.LENGTH_LONG).show();
            }
            // Every branch returns true, so this method does all URL loading itself.
            return true;
        }
        else if (str.contains("wx.tenpay.com")) {
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("Referer", "https://merchant.example");
            webView.loadUrl(str, extraHeaders);
            return true;
        } else {
            webView.loadUrl(str);
            return true;
        }
    }
}
