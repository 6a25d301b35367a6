package com.galroza.savemoney.ui.fragment.home;

class RefreshAdapterRunnable implements Runnable {
    final SuperListCallback callback;

    RefreshAdapterRunnable(SuperListCallback owner) {
        callback = owner;
    }

    @Override
    public void run() {
        // Notifies the fragment's item adapter; it runs on the UI thread because views can't be
        // changed from the network thread.
        callback.owner.itemAdapter.notifyDataSetChanged();
    }
}
