package com.galroza.savemoney.ui.fragment.home;

import com.scwang.smartrefresh.layout.b.b_2;

/**
 * Advances altPage and loads the next page of the cash list.
 */
class ShensuLoadMoreListener implements b_2 {
    final CategoryFragment fragment;

    ShensuLoadMoreListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(@androidx.annotation.NonNull com.scwang.smartrefresh.layout.a.j refreshLayout) {
        fragment.altPage++;
        fragment.loadCashList();
        refreshLayout.f();
    }
}
