/*
 * Merges one MiaoSha page into XianShiActivity's goods list on the UI thread. minId serves both as
 * the first-page marker and as the paging value taken from the server.
 */
package com.galroza.savemoney.ui.activity;

import com.galroza.savemoney.entity.MiaoSha;

/**
 * Posted to the UI thread to add a flash sale page to the goods list.
 */
class FlashSaleUpdateTask implements Runnable {

    final FlashSaleCallback owner;
    final MiaoSha sha;

    FlashSaleUpdateTask(FlashSaleCallback owner, MiaoSha sha) {
        this.owner = owner;
        this.sha = sha;
    }

    @Override
    public void run() {
        // A minId of 1 is set by refresh and tab switches, so the old goods are dropped before
        // this page is added.
        if (owner.activity.minId == 1) {
            owner.activity.goodsList.clear();
        }
        owner.activity.goodsList.addAll(sha.getData().getItem());
        // Stores the server's min_id for the next load.
        owner.activity.minId = sha.getData().getMin_id();
        owner.activity.goodsAdapter.notifyDataSetChanged();
        // Only a pending load-more footer is closed here.
        if (owner.activity.refreshLayout.isLoading()) {
            owner.activity.refreshLayout.closeHeaderOrFooter();
        }
    }

}
