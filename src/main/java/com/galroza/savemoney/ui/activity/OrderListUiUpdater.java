package com.galroza.savemoney.ui.activity;

import com.galroza.savemoney.entity.Order;

import java.util.List;

/**
 * Runs on the UI thread with the new rows: refills the order list, switching between the empty and
 * content states.
 */
class OrderListUiUpdater implements Runnable {
    final OrderListCallback parent;
    final List<Order> rows;

    OrderListUiUpdater(OrderListCallback orderlistcallback, List<Order> rows) {
        parent = orderlistcallback;
        this.rows = rows;
    }

    @Override
    public void run() {
        parent.fragment.orders.clear();
        parent.fragment.orders.addAll(rows);
        if (parent.fragment.orders.size() == 0)
            parent.fragment.showEmpty();
        else
            parent.fragment.showContent();

        // Needed because the adapter holds the same list that was changed in place.
        parent.fragment.adapter.notifyDataSetChanged();
    }
}
