package com.galroza.savemoney.ui.activity;

/**
 * Posted to the UI thread so the shop adapter refreshes after the list has changed.
 */
class ShopGoodsRefreshTask implements Runnable {
    final ShopGoodsCallback outer;

    ShopGoodsRefreshTask(ShopGoodsCallback shopGoodsCallback) {
        this.outer = shopGoodsCallback;
    }

    @Override
    public void run() {
        // Runs after the callback has filled shopGoods, so the adapter sees the new items.
        this.outer.activity.shopAdapter.notifyDataSetChanged();
    }
}
