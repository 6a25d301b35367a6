package com.galroza.savemoney.ui.fragment.home;

import com.galroza.savemoney.entity.SuperS;

import java.util.List;

/**
 * Refreshes the item adapter on the UI thread with the items SuperItemsCallback parsed.
 */
class SuperItemsNotifyTask implements Runnable {
    final SuperItemsCallback owner;
    final List<SuperS.DataBean.ItemsBean> items;

    SuperItemsNotifyTask(SuperItemsCallback itemsCallback, List<SuperS.DataBean.ItemsBean> items) {
        owner = itemsCallback;
        this.items = items;
    }

    @Override
    public void run() {
        // The list is cleared and refilled in place rather than replaced. The adapter is told only
        // after both steps, and this must run on the UI thread.
        owner.fragment.items.clear();
        owner.fragment.items.addAll(items);
        owner.fragment.itemAdapter.notifyDataSetChanged();
    }
}
