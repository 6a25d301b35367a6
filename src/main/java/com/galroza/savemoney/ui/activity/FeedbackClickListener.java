/*
 * Forwards every click on the view it is attached to into submitFeedback of the FeedbackActivity
 * it was built with.
 */
package com.galroza.savemoney.ui.activity;

import android.view.View;

/**
 * Click listener that submits the feedback
 */
class FeedbackClickListener implements View.OnClickListener {
    final FeedbackActivity activity;

    FeedbackClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitFeedback();
    }
}
