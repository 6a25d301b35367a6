package com.galroza.savemoney.ui.fragment.home;

import com.galroza.savemoney.entity.SuCaiKu;

import java.util.List;

/**
 * Runnable executed after data is loaded by ConsListCallback.
 * Adds the page, if the reply had one, and handles UI updates and empty state display.
 */
class DataLoadedRunnable implements Runnable {

    final ConsListCallback owner;
    final List<SuCaiKu.DataBean.ConsBean> list;

    DataLoadedRunnable(ConsListCallback owner, List<SuCaiKu.DataBean.ConsBean> list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void run() {
        owner.owner.loadingDialog.dismiss();

        if (list != null) {
            // Page 1 means a fresh load or a refresh, so the old items are cleared. Later pages
            // append to them.
            if (owner.owner.page == 1) {
                owner.owner.cons.clear();
            }
            owner.owner.cons.addAll(list);
        }

        // Show empty state if no results
        if (owner.owner.cons.size() == 0) {
            owner.owner.showEmpty();
        }

        // Refresh adapter
        owner.owner.consAdapter.notifyDataSetChanged();
    }
}
