package com.galroza.savemoney.ui.fragment.home;

import com.galroza.savemoney.entity.HotCake;

import java.util.List;

/**
 * Runs on the UI thread after a page of sale goods arrives: puts it into the list, a first page
 * replacing it, refreshes the list and hides the loading dialog shown for the request.
 */
class RefreshTaobaoRunnable implements Runnable {
    final HotCakeCallback owner;
    final boolean firstPage;
    final List<HotCake.DataBean.GoodsBean> goods;

    RefreshTaobaoRunnable(HotCakeCallback owner, boolean firstPage, List<HotCake.DataBean.GoodsBean> goods) {
        this.owner = owner;
        this.firstPage = firstPage;
        this.goods = goods;
    }

    @Override
    public void run() {
        if (firstPage) {
            // Cleared here rather than at request time, so the old rows stay visible until the
            // first page arrives.
            owner.owner.saleGoods.clear();
        }
        owner.owner.saleGoods.addAll(goods);
        owner.owner.adapter.notifyDataSetChanged();
        // Dismissed even when the page is empty.
        owner.owner.loadingDialog.dismiss();
    }
}
