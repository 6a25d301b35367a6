package com.galroza.savemoney.ui.fragment.home;

/**
 * Refreshes the item adapter on the UI thread after SuperListCallback2 has replaced the items.
 */
class NotifyOtherTask implements Runnable {
    final SuperListCallback2 owner;

    NotifyOtherTask(SuperListCallback2 superListCallback) {
        owner = superListCallback;
    }

    @Override
    public void run() {
        owner.fragment.itemAdapter.notifyDataSetChanged();
    }
}
