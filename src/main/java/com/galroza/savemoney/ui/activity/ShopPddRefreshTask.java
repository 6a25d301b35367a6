package com.galroza.savemoney.ui.activity;

import com.galroza.savemoney.entity.FristPagePdd;

import java.util.List;

/**
 * Puts the page into pddGoods on the UI thread, page 1 replacing it, and refreshes the pdd adapter.
 */
class ShopPddRefreshTask implements Runnable {
    final ShopPddCallback outer;
    final List<FristPagePdd.DataBean.GoodsBean> goods;

    ShopPddRefreshTask(ShopPddCallback shopPddCallback, List<FristPagePdd.DataBean.GoodsBean> goods) {
        this.outer = shopPddCallback;
        this.goods = goods;
    }

    @Override
    public void run() {
        if (this.outer.pageIndex == 1) {
            this.outer.activity.pddGoods.clear();
        }
        this.outer.activity.pddGoods.addAll(goods);
        this.outer.activity.pddAdapter.notifyDataSetChanged();
    }
}
