package com.galroza.savemoney.ui.activity;

/**
 * Refreshes the detail list adapter and is posted to run on the UI thread.
 */
class HandlerTaskRunnable implements Runnable {
    final MoneyDetailCallback owner;

    HandlerTaskRunnable(MoneyDetailCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.adapter.notifyDataSetChanged();
    }
}
