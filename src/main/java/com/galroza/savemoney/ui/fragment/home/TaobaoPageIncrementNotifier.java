/*
 * Runs on the UI thread after GoodsPageCallback has appended a page to taobaoList. It raises
 * taobaoPage by one and tells taobaoAdapter to redraw.
 */
package com.galroza.savemoney.ui.fragment.home;

class TaobaoPageIncrementNotifier implements Runnable {
    final GoodsPageCallback callback;

    TaobaoPageIncrementNotifier(GoodsPageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.fragment.taobaoPage++;
        callback.fragment.taobaoAdapter.notifyDataSetChanged();
    }
}
