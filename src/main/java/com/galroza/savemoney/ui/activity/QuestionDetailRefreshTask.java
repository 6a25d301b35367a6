/*
 * Renders the answer's HTML detail into the activity's WebView on the UI thread.
 * QuestionDetailCallback posts it only when data is non-null, so getData() here is not null.
 */
package com.galroza.savemoney.ui.activity;

import com.galroza.savemoney.entity.QuestionDetail;

class QuestionDetailRefreshTask implements Runnable {

    final QuestionDetailCallback owner;
    final QuestionDetail detail;

    QuestionDetailRefreshTask(QuestionDetailCallback owner, QuestionDetail detail) {
        this.owner = owner;
        this.detail = detail;
    }

    @Override
    public void run() {
        owner.activity.webView.loadDataWithBaseURL(null,
                detail.getData().getDetail(), "text/html", "UTF-8", null);
    }

}
