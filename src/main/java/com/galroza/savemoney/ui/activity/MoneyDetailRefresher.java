package com.galroza.savemoney.ui.activity;

import com.galroza.savemoney.entity.MoneyDetail;

import java.util.List;

/**
 * Posted to run on the UI thread: page 1 replaces the detail list, while later pages append to
 * it, then the adapter is refreshed.
 */
class MoneyDetailRefresher implements Runnable {
    final MoneyDetailCallback owner;
    final List<MoneyDetail.DataBean.AssetsBean> list;

    MoneyDetailRefresher(MoneyDetailCallback owner, List<MoneyDetail.DataBean.AssetsBean> list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void run() {
        // The page is read when this runs, not when the reply arrived, so a page change in between
        // decides clear or append.
        if (owner.activity.page == 1) {
            owner.activity.dataList.clear();
        }
        // Without the clear above, reloading page 1 would duplicate the rows.
        owner.activity.dataList.addAll(list);
        owner.activity.adapter.notifyDataSetChanged();
    }
}
