package com.galroza.savemoney.ui.fragment.home;

import com.scwang.smartrefresh.layout.b.b_2;

/**
 * Load-more moves to the next page and loads it.
 */
class DataLoadMoreListener implements b_2 {
    final CategoryFragment fragment;

    DataLoadMoreListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(@androidx.annotation.NonNull com.scwang.smartrefresh.layout.a.j refreshLayout) {
        fragment.page++;
        fragment.loadData();
        // Finishes the load-more animation after 500 ms, whatever the outcome of the load.
        refreshLayout.a(500);
    }
}
