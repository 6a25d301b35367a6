/*
 * Runs on the UI thread to tell the list adapter that assets changed after YjDetailCallback merges
 * a page.
 */
package com.galroza.savemoney.ui.activity;

class YjDetailRefreshTask implements Runnable {
    final YjDetailCallback owner;

    YjDetailRefreshTask(YjDetailCallback yjDetailCallback) {
        this.owner = yjDetailCallback;
    }

    @Override
    public void run() {
        this.owner.activity.adapter.notifyDataSetChanged();
    }
}
