/*
 * Records the tapped category in FeedbackActivity, both as the adapter's selected position and as
 * the classify value that submitFeedback sends. It then redraws the list.
 */
package com.galroza.savemoney.ui.activity;

import adapter.StringTabAdapter;

// Marks the chosen feedback classify and refreshes the list
class FeedbackClassifyListener implements StringTabAdapter.TabSelectListener {
    final FeedbackActivity activity;

    FeedbackClassifyListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        // Only the index equal to position matches. An out-of-range position changes nothing but
        // still refreshes the list. For position 1 of [A, B, C], classify becomes B.
        for (int i = 0; i < activity.classifies.size(); i++) {
            if (position == i) {
                activity.classifyAdapter.setSelectedPosition(i);
                activity.classify = activity.classifies.get(position);
            }
        }
        activity.classifyAdapter.notifyDataSetChanged();
    }
}
