package com.galroza.savemoney.ui.fragment.home;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

/**
 * Pull-to-refresh handler. It resets minId to 1 so the next response replaces the goods list.
 */
class HomeRefreshListener2 implements d_2 {
    final HomeOtherFragment fragment;

    HomeRefreshListener2(HomeOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@androidx.annotation.NonNull j refreshLayout) {
        fragment.minId = 1;
        fragment.loadGoods(fragment.keyword, fragment.cid, null);
        // Closes the refresh indicator after 500 ms, whether or not the response has arrived.
        refreshLayout.d(500);
    }
}
