/*
 * Handles pull-up loading for CategoryFragment's income list. It increments the page counter,
 * requests that page, and ends the load-more animation after a 500 ms delay.
 */
package com.galroza.savemoney.ui.fragment.home;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class IncomeLoadMoreListener implements OnLoadMoreListener {
    final CategoryFragment fragment;

    IncomeLoadMoreListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@androidx.annotation.NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        fragment.page++;
        fragment.loadIncomeList();
        refreshLayout.finishLoadMore(500);
    }
}
