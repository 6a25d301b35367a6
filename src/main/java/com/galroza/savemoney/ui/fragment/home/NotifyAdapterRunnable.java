package com.galroza.savemoney.ui.fragment.home;

class NotifyAdapterRunnable implements Runnable {
    final GoodsListCallback owner;

    NotifyAdapterRunnable(GoodsListCallback callback) {
        owner = callback;
    }

    @Override
    public void run() {
        // Notifies the goods adapter after new data arrives; posted to the UI thread by the
        // callback.
        owner.fragment.goodsAdapter.notifyDataSetChanged();
    }
}
