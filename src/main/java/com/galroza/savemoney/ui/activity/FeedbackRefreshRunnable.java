package com.galroza.savemoney.ui.activity;

/**
 * Runs on the UI thread after the cash list callback has updated its data.
 */
class FeedbackRefreshRunnable implements Runnable{
    FeedbackRefreshRunnable(CashListCallback owner) {
        this.owner = owner;
    }

    final CashListCallback owner;


    @Override
    public void run() {
        owner.activity.adapter.notifyDataSetChanged();
    }
}
