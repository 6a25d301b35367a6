package com.galroza.savemoney.ui.activity;

import com.galroza.savemoney.entity.FristPageTb;

import java.util.List;

/**
 * Puts the page into tbGoods on the UI thread, page 1 replacing it, and refreshes the tb goods
 * adapter.
 */
class ShopTbRefreshTask implements Runnable {
    final ShopTbCallback outer;
    final List<FristPageTb.DataBean.GoodsBean> goods;

    ShopTbRefreshTask(ShopTbCallback shopTbCallback, List<FristPageTb.DataBean.GoodsBean> goods) {
        this.outer = shopTbCallback;
        this.goods = goods;
    }

    @Override
    public void run() {
        // Page 1 replaces the list, so rows from an old sort or filter are not kept. Later pages
        // append.
        if (this.outer.pageIndex == 1) {
            this.outer.activity.tbGoods.clear();
        }
        this.outer.activity.tbGoods.addAll(goods);
        // tbAdapter is set only for types 1 and 3, the only types that load Taobao goods.
        this.outer.activity.tbAdapter.notifyDataSetChanged();
    }
}
