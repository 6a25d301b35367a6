package com.galroza.savemoney.ui.activity;

import java.util.List;

class FeedbackListRefresher implements Runnable {
    FeedbackListRefresher(FeedbackListCallback owner, List<String> classifies) {
        this.owner = owner;
        this.classifies = classifies;
    }

    final FeedbackListCallback owner;
    final List<String> classifies;

    /**
     * Runs on the UI thread: adds the feedback list callback's items and refreshes the adapter.
     */
    @Override
    public void run() {
        owner.activity.classifies.addAll(classifies);
        owner.activity.classifyAdapter.notifyDataSetChanged();
    }
}
