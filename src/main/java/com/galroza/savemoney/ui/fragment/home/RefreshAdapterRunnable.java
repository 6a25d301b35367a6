/*
 * Runs on the UI thread to replace the fragment's items with the new list and notify itemAdapter,
 * so the adapter's data changes only on that thread.
 */
package com.galroza.savemoney.ui.fragment.home;

import com.galroza.savemoney.entity.SuperS;

import java.util.List;

class RefreshAdapterRunnable implements Runnable {
    final GiftClaimCallback callback;
    final List<SuperS.DataBean.ItemsBean> items;

    RefreshAdapterRunnable(GiftClaimCallback owner, List<SuperS.DataBean.ItemsBean> items) {
        callback = owner;
        this.items = items;
    }

    @Override
    public void run() {
        callback.owner.items.clear();
        callback.owner.items.addAll(items);
        callback.owner.itemAdapter.notifyDataSetChanged();
    }
}
