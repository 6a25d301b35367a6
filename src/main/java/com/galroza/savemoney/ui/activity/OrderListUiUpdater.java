package com.galroza.savemoney.ui.activity;

/**
 * Runs on the UI thread after the order list has been refilled, switching between the empty and
 * content states.
 */
class OrderListUiUpdater implements Runnable {
    final OrderListCallback parent;

    OrderListUiUpdater(OrderListCallback orderlistcallback) {
        parent = orderlistcallback;
    }

    @Override
    public void run() {
        if (parent.fragment.orders.size() == 0)
            parent.fragment.showEmpty();
        else
            parent.fragment.showContent();

        // Needed because the adapter holds the same list that was changed in place.
        parent.fragment.adapter.notifyDataSetChanged();
    }
}
