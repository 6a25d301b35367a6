package com.galroza.savemoney.ui.activity;

/**
 * Runs on the UI thread after the collect list callback has updated its data.
 */
class MessageListRefresher implements Runnable {
    MessageListRefresher(CollectListCallback owner) {
        this.owner = owner;
    }

    final CollectListCallback owner;

    @Override
    public void run() {
        owner.activity.adapter.notifyDataSetChanged();
    }
}
