package com.galroza.savemoney.ui.activity;

import com.galroza.savemoney.entity.Collection;

import java.util.List;

/**
 * Runs on the UI thread with a page of the collect list: page 1 replaces the list, other pages
 * append after the existing items.
 */
class CollectListRefresher implements Runnable {
    CollectListRefresher(CollectListCallback owner, List<Collection.DataBean.CollectListsBean> datas) {
        this.owner = owner;
        this.datas = datas;
    }

    final CollectListCallback owner;
    final List<Collection.DataBean.CollectListsBean> datas;

    @Override
    public void run() {
        // The page is read when this runs, so a page change before it runs decides whether the
        // list is cleared.
        if (owner.activity.page == 1) {
            owner.activity.collectList.clear();
        }
        // Without the clear above, a reload of page 1 would duplicate rows.
        owner.activity.collectList.addAll(datas);
        owner.activity.adapter.notifyDataSetChanged();
    }
}
