package com.galroza.savemoney.ui.fragment.home;

/**
 * Restarts the cash list at page 1 using altPage, separate from page.
 */
class ShensuRefreshListener implements com.scwang.smartrefresh.layout.b.d_2 {
    final CategoryFragment fragment;

    ShensuRefreshListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Resetting altPage and reloading uses a separate counter from the main list's page.
     */
    @Override
    public void a(@androidx.annotation.NonNull com.scwang.smartrefresh.layout.a.j refreshLayout) {
        fragment.altPage = 1;
        fragment.loadCashList();
        refreshLayout.c();
    }
}
