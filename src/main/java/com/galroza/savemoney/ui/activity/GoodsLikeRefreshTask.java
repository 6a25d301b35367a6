/*
 * UI-thread step after GoodsLikeCallback appends goods, telling the detail screen's goods adapter
 * that the list changed.
 */
package com.galroza.savemoney.ui.activity;

class GoodsLikeRefreshTask implements Runnable {

    final GoodsLikeCallback owner;

    GoodsLikeRefreshTask(GoodsLikeCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.goodsAdapter.notifyDataSetChanged();
    }

}
