/*
 * Keeps the feedback text at no more than 200 characters and shows the current length as n/200 in
 * the activity's num view. The two earlier callbacks only log the text.
 */
package com.galroza.savemoney.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

// Limits the feedback text to 200 characters and shows the count
class FeedbackTextWatcher implements TextWatcher {
    final FeedbackActivity activity;

    FeedbackTextWatcher(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Log.i("beforeTextChanged", s.toString());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.i("onTextChanged", s.toString());
    }

    @Override
    public void afterTextChanged(Editable feekDetailText) {
        Log.i("afterTextChanged", feekDetailText.toString());
        if (feekDetailText.length() > 200) {
            // Deleting from the Editable triggers this watcher again, and that second pass finds
            // length 200 and only updates the count. For example, pasting 250 characters removes
            // the last 50 and shows 200/200.
            feekDetailText.delete(200, feekDetailText.length());
        }

        int n = feekDetailText.length();
        activity.num.setText(String.valueOf(n + "/200"));
    }
}
