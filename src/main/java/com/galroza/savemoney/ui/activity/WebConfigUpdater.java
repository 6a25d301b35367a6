/*
 * Renders the agreement HTML from a UserXY reply in the WebView of AgreementTextCallback's
 * activity.
 */
package com.galroza.savemoney.ui.activity;

import com.galroza.savemoney.entity.UserXY;

class WebConfigUpdater implements Runnable {
    final AgreementTextCallback holder;
    final UserXY userXY;

    WebConfigUpdater(AgreementTextCallback holder, UserXY userXY) {
        this.holder = holder;
        this.userXY = userXY;
    }

    @Override
    public void run() {
        holder.activity.webView.getSettings().setJavaScriptEnabled(true);
        // The text is inline HTML, not a URL, so it is loaded with no base URL.
        holder.activity.webView.loadDataWithBaseURL(
                null,
                userXY.getData().getConf(),
                "text/html",
                "UTF-8",
                null);
    }
}
