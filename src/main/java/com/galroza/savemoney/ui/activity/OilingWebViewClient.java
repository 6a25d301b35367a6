/*
 * Keeps page navigation inside OilingActivity's X5 WebView. WeChat and Alipay scheme links are the
 * exception and are handed to an external app through ACTION_VIEW.
 */
package com.galroza.savemoney.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class OilingWebViewClient extends WebViewClient {

    final OilingActivity activity;

    OilingWebViewClient(OilingActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Log.i("---res", url);
        // For such links the view first goes back. If starting the intent throws, a toast says the
        // matching client is not installed.
        if (url.startsWith("weixin://") || url.contains("alipays://platformapi")) {
            webView.goBack();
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
        // Every other URL loads in the same view, and returning true stops the default handling.
        webView.loadUrl(url);
        return true;
    }

}
