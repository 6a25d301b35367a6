package com.galroza.savemoney.ui.fragment.home;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

/**
 * Load-more for shop goods. It has no upper bound, so minId keeps growing with each pull.
 */
class HomeLoadMoreListener implements b_2 {
    final HomeOtherFragment fragment;

    HomeLoadMoreListener(HomeOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(@androidx.annotation.NonNull j refreshLayout) {
        fragment.minId++;
        fragment.loadGoods(fragment.keyword, fragment.cid, null);
        // Ends the load-more animation after 500 ms.
        refreshLayout.a(500);

    }
}
