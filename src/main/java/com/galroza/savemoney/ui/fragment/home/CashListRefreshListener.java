/*
 * On pull-to-refresh, sets CategoryFragment's altPage back to the first page and reloads the cash
 * list, then closes the refresh indicator straight away.
 */
package com.galroza.savemoney.ui.fragment.home;

class CashListRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final CategoryFragment fragment;

    CashListRefreshListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@androidx.annotation.NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Pages count from 1, and CashListLoadMoreListener increments from this value.
        fragment.altPage = 1;
        fragment.loadCashList();
        refreshLayout.finishRefresh();
    }
}
