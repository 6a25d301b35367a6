/*
 * Handles pull-to-refresh for the income list. It resets page to 1, reloads the list and closes
 * the refresh indicator after 500 ms.
 */
package com.galroza.savemoney.ui.fragment.home;

class IncomeRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final CategoryFragment fragment;

    IncomeRefreshListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@androidx.annotation.NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // This is the same page field that GiveUpCallback resets before it reloads orders.
        fragment.page = 1;
        fragment.loadIncomeList();
        refreshLayout.finishRefresh(500);
    }
}
