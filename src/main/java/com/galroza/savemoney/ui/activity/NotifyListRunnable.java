package com.galroza.savemoney.ui.activity;

import java.util.List;

/**
 * Posted to the UI thread, where the page is added to the list that the adapter reads.
 */
class NotifyListRunnable implements Runnable {
    final ElemeLoadCallback owner;
    final List data;

    NotifyListRunnable(ElemeLoadCallback owner, List data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        this.owner.list.addAll(data);
        this.owner.activity.adapter.notifyDataSetChanged();
    }
}
