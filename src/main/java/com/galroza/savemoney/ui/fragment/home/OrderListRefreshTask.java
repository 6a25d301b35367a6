package com.galroza.savemoney.ui.fragment.home;

/**
 * Runs on the UI thread after orders have changed; shows the empty state when the list is empty,
 * otherwise the content, then refreshes the adapter.
 */
class OrderListRefreshTask implements Runnable {
    final OrderListCallback callback;

    OrderListRefreshTask(OrderListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback.fragment.orders.size() == 0) callback.fragment.showEmpty();
        else callback.fragment.showContent();
        callback.fragment.orderAdapter.notifyDataSetChanged();
    }
}
