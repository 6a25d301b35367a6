package com.galroza.savemoney.ui.fragment.home;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Load more listener for CategoryFragment.
 * Loads next page when user reaches bottom.
 */
class OrderLoadMoreListener implements OnLoadMoreListener {

    final CategoryFragment owner;
    /**
     * The order status filter, passed unchanged to every page request.
     */
    final String status;

    OrderLoadMoreListener(CategoryFragment owner, String status) {
        this.owner = owner;
        this.status = status;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is incremented without checking it against totalPage, so load-more keeps
        // requesting past the last page.
        owner.page++;
        // Uses the page just incremented, so the request asks for the next page.
        owner.loadOrdersByStatus(status);
        // Finishes the load-more animation after a 500 ms delay.
        refreshLayout.finishLoadMore(500);
    }
}
