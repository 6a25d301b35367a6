package com.galroza.savemoney.ui.fragment.home;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Refresh listener for CategoryFragment.
 * Reloads the first page when user pulls to refresh.
 */
class OrderRefreshListener implements OnRefreshListener {

    final CategoryFragment owner;
    /**
     * The status filter the first page is reloaded with, so a refresh stays on the same orders.
     */
    final String status;

    OrderRefreshListener(CategoryFragment owner, String status) {
        this.owner = owner;
        this.status = status;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting page to 1 before loading makes OrderListCallback clear the old items.
        owner.page = 1;
        owner.loadOrdersByStatus(status);
        // Finishes the refresh animation after a 500 ms delay, whatever the load result.
        refreshLayout.finishRefresh(500);
    }
}
