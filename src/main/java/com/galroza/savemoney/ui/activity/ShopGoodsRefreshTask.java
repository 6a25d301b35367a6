package com.galroza.savemoney.ui.activity;

import java.util.List;

/**
 * Posted to the UI thread, where the page goes into shopGoods and the shop adapter refreshes.
 */
class ShopGoodsRefreshTask implements Runnable {
    final ShopGoodsCallback outer;
    final List goods;

    ShopGoodsRefreshTask(ShopGoodsCallback shopGoodsCallback, List goods) {
        this.outer = shopGoodsCallback;
        this.goods = goods;
    }

    @Override
    public void run() {
        // Clearing only on page 1 lets pull-to-refresh replace the list while load-more appends to
        // it.
        if (this.outer.pageIndex == 1) {
            this.outer.activity.shopGoods.clear();
        }
        this.outer.activity.shopGoods.addAll(goods);
        this.outer.activity.shopAdapter.notifyDataSetChanged();
    }
}
