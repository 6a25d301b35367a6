/*
 * Redraws GoodsListFragment's goodsAdapter on the main thread after GoodsCallback has appended
 * goods.
 */
package com.galroza.savemoney.ui.fragment.home;

class NotifyGoodsTask implements Runnable {
    final GoodsCallback owner;

    NotifyGoodsTask(GoodsCallback callback) {
        owner = callback;
    }

    @Override
    public void run() {
        owner.fragment.goodsAdapter.notifyDataSetChanged();
    }
}
