package com.galroza.savemoney.ui.fragment.home;

/**
 * Pull-to-refresh restarts loading from page 1.
 */
class DataRefreshListener implements com.scwang.smartrefresh.layout.b.d_2 {
    final CategoryFragment fragment;

    DataRefreshListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@androidx.annotation.NonNull com.scwang.smartrefresh.layout.a.j refreshLayout) {
        fragment.page = 1;
        fragment.loadData();
        // Ends the refresh animation 500 ms later; it does not wait for the load to finish.
        refreshLayout.d(500);
    }
}
