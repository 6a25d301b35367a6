/*
 * Pull-up load-more for the money detail list: each pull advances the activity's page and loads it
 * if it is within totalPages.
 */
package com.galroza.savemoney.ui.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class LoadMoreListener implements OnLoadMoreListener {
    final MoneyDetailActivity activity;

    LoadMoreListener(MoneyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented first: with totalPages 3 and page 3, page becomes 4 and nothing loads.
        activity.page++;
        // past the last page: only finish the load-more animation
        if (activity.page > activity.totalPages) {
            refreshLayout.finishLoadMore(500);
        } else {
            activity.loadDetails();
            refreshLayout.finishLoadMore(500);
        }
    }
}
