package com.galroza.savemoney.ui.fragment.home;

/**
 * Clears the list and reloads from page 1, so rows are not duplicated after a refresh.
 */
class ListRefreshListener implements com.scwang.smartrefresh.layout.b.d_2 {
    final ShensuListFragment fragment;

    ListRefreshListener(ShensuListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@androidx.annotation.NonNull com.scwang.smartrefresh.layout.a.j refreshLayout) {
        fragment.shensuList.clear();
        fragment.currentPage = 1;
        fragment.loadShensuPage();
        refreshLayout.c();
    }
}
