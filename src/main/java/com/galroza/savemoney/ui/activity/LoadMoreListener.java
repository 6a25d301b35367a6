package com.galroza.savemoney.ui.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

/**
 * Load-more handler for the money detail list. It advances the page first and then checks it
 * against totalPages.
 */
class LoadMoreListener implements b_2 {
    final MoneyDetailActivity activity;

    LoadMoreListener(MoneyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(@NonNull j refreshLayout) {
        // The page is incremented even when no load follows, so it can go past totalPages.
        activity.page++;
        // past the last page: only finish the load-more animation
        if (activity.page > activity.totalPages) {
            refreshLayout.a(500);
        } else {
            activity.loadDetails();
            refreshLayout.a(500);
        }
    }
}
