package com.galroza.savemoney.ui.fragment.home;

import com.galroza.savemoney.entity.ShopDetail;

import java.util.List;

class NotifyAdapterRunnable implements Runnable {
    final GoodsListCallback owner;
    final List<ShopDetail.DataBean.GoodsBean> goods;

    NotifyAdapterRunnable(GoodsListCallback callback, List<ShopDetail.DataBean.GoodsBean> goods) {
        owner = callback;
        this.goods = goods;
    }

    @Override
    public void run() {
        // Adds the page and notifies the goods adapter on the UI thread that the adapter reads the
        // list on; the first page replaces the list.
        if (owner.page == 1) owner.fragment.goodsList.clear();
        owner.fragment.goodsList.addAll(goods);
        owner.fragment.goodsAdapter.notifyDataSetChanged();
    }
}
