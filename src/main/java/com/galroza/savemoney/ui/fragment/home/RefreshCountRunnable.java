package com.galroza.savemoney.ui.fragment.home;

import com.galroza.savemoney.entity.HotCake;

import java.util.List;

/**
 * Runs on the UI thread after a channel page arrives. It appends the page, advances the page and
 * refreshes the list.
 */
class RefreshCountRunnable implements Runnable {
    final ChannelGoodsCallback owner;
    final List<HotCake.DataBean.GoodsBean> goods;

    RefreshCountRunnable(ChannelGoodsCallback owner, List<HotCake.DataBean.GoodsBean> goods) {
        this.owner = owner;
        this.goods = goods;
    }

    @Override
    public void run() {
        // Items are appended, never replaced, because page accumulation is handled by pageIndex.
        owner.owner.channelGoods.addAll(goods);
        // The page index goes up only after a successful load, so a failed request retries the
        // same page.
        owner.owner.pageIndex++;
        owner.owner.adapter.notifyDataSetChanged();
        // Hides the loading dialog that was shown for this request.
        owner.owner.loadingDialog.dismiss();
    }
}
