/*
 * Decides how each link clicked in the web activity's page is opened. App-scheme links are passed
 * to the system as VIEW intents so another installed app can open them. Payment-page links are
 * reloaded in the same view with an added Referer header. All other links load in the same view.
 * Every branch returns true, so this client handles every navigation itself.
 */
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
    public void onPageFinished(WebView webView, String url) {
        Log.i("---res webview", "onPageFinished: " + url);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        Log.i("---res webview", "onPageStarted: " + url);

    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        Log.i("---res webview", "onReceivedError: ");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Log.i("---res webview", "shouldOverrideUrlLoading: " + url);

        // Only the first scheme must be at the start of the URL; the others match anywhere, so an
        // https link with "tbopen" in its query string also goes to the system.
        if ((url.startsWith("weixin://") || url.contains("alipays://platformapi") || url.contains("imeituan://") || url.contains("pinduoduo://") || url.contains("tbopen"))) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);

                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(activity, "未安装相应的客户端", Toast.LENGTH_LONG).show();
            }
            return true;
        }
        else if (url.contains("wx.tenpay.com")) {
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("Referer", "https://merchant.example");
            webView.loadUrl(url, extraHeaders);
            return true;
        } else {
            webView.loadUrl(url);
            return true;
        }
    }
}
