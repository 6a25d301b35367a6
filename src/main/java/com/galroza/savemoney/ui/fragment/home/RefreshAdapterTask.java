/*
 * ShopDetailCallback posts this to the UI thread after it appends goods, so the adapter redraws
 * there.
 */
package com.galroza.savemoney.ui.fragment.home;

class RefreshAdapterTask implements Runnable {
    final ShopDetailCallback callback;

    RefreshAdapterTask(ShopDetailCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.fragment.adapter.notifyDataSetChanged();
    }
}
