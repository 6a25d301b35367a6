package com.galroza.savemoney.ui.activity;

/**
 * Refreshes the pdd adapter on the UI thread after pddGoods has changed.
 */
class ShopPddRefreshTask2 implements Runnable {
    final ShopPddCallback outer;

    ShopPddRefreshTask2(ShopPddCallback shopPddCallback) {
        this.outer = shopPddCallback;
    }

    @Override
    public void run() {
        this.outer.activity.pddAdapter.notifyDataSetChanged();
    }
}
