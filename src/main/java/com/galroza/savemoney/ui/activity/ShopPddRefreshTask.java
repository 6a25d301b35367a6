package com.galroza.savemoney.ui.activity;

/**
 * Refreshes the tb goods adapter on the UI thread once the callback has filled tbGoods.
 */
class ShopPddRefreshTask implements Runnable {
    final ShopFirstPageCallback outer;

    ShopPddRefreshTask(ShopFirstPageCallback shopFirstPageCallback) {
        this.outer = shopFirstPageCallback;
    }

    @Override
    public void run() {
        this.outer.activity.tbAdapter.notifyDataSetChanged();
    }
}
