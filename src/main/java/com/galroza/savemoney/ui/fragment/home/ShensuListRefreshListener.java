/*
 * Handles pull-to-refresh for ShensuListFragment. It empties shensuList, resets currentPage to 1,
 * loads that page again, and then closes the indicator.
 */
package com.galroza.savemoney.ui.fragment.home;

class ShensuListRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final ShensuListFragment fragment;

    ShensuListRefreshListener(ShensuListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@androidx.annotation.NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Cleared before reloading, so the first page starts from an empty list.
        fragment.shensuList.clear();
        fragment.currentPage = 1;
        fragment.loadShensuPage();
        refreshLayout.finishRefresh();
    }
}
