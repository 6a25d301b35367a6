package com.galroza.savemoney.ui.fragment.home;

/**
 * Posted to the UI thread so the adapter is refreshed off the network thread.
 */
class RefreshAdapterTask implements Runnable {
    final ShopDetailCallback fragment;

    RefreshAdapterTask(ShopDetailCallback fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.fragment.adapter.notifyDataSetChanged();
    }
}
