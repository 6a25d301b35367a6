package com.galroza.savemoney.ui.activity;

class FeedbackListRefresher implements Runnable {
    FeedbackListRefresher(FeedbackListCallback owner) {
        this.owner = owner;
    }

    final FeedbackListCallback owner;

    /**
     * Runs on the UI thread after the feedback list callback has added its items.
     */
    @Override
    public void run() {
        owner.activity.imageAdapter.notifyDataSetChanged();
    }
}
