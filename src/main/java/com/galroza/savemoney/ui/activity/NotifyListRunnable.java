package com.galroza.savemoney.ui.activity;

/**
 * Posted to the UI thread so the list adapter is refreshed off the network thread.
 */
class NotifyListRunnable implements Runnable {
    final ElemeLoadCallback owner;

    NotifyListRunnable(ElemeLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.adapter.notifyDataSetChanged();
    }
}
