package com.galroza.savemoney.ui.fragment.home;

import com.galroza.savemoney.entity.SuperS;

import java.util.List;

/**
 * Refreshes the item adapter on the UI thread with the items SuperListCallback2 parsed.
 */
class NotifyOtherTask implements Runnable {
    final SuperListCallback2 owner;
    final List<SuperS.DataBean.ItemsBean> items;

    NotifyOtherTask(SuperListCallback2 superListCallback, List<SuperS.DataBean.ItemsBean> items) {
        owner = superListCallback;
        this.items = items;
    }

    @Override
    public void run() {
        owner.fragment.items.clear();
        owner.fragment.items.addAll(items);
        owner.fragment.itemAdapter.notifyDataSetChanged();
    }
}
