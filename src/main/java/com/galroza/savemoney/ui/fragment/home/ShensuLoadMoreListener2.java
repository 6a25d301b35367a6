package com.galroza.savemoney.ui.fragment.home;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

/**
 * Load-more handler for the complaint list. It fetches the next page only while pages remain.
 */
class ShensuLoadMoreListener2 implements b_2 {
    final ShensuListFragment fragment;

    ShensuLoadMoreListener2(ShensuListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(@androidx.annotation.NonNull j refreshLayout) {
        // currentPage has already been advanced past the last loaded page, so <= means a page not
        // yet fetched is left.
        if (fragment.currentPage <= fragment.totalPage) {
            fragment.loadShensuPage();
        }
        refreshLayout.f();
    }
}
