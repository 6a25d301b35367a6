/*
 * Runs on the UI thread to load the agreement HTML into the WebActivity's web view with no base
 * URL and set the page title.
 */
package com.galroza.savemoney.ui.activity;

class ShowHtmlRunnable implements Runnable {
    final AgreementCallback owner;
    final String html;

    ShowHtmlRunnable(AgreementCallback owner, String html) {
        this.owner = owner;
        this.html = html;
    }

    @Override
    public void run() {
        owner.activity.webView.loadDataWithBaseURL(null,html,"text/html","UTF-8",null);
        owner.activity.titleBar.setTitle("常见问题");
    }
}
