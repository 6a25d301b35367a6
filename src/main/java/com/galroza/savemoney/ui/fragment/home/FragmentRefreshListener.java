package com.galroza.savemoney.ui.fragment.home;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

/**
 * Pull-to-refresh for the goods list: resets to page 1 so the callback clears the list before
 * adding.
 */
class FragmentRefreshListener implements d_2 {
    final GoodsListFragment fragment;

    FragmentRefreshListener(GoodsListFragment goodsListFragment) {
        fragment = goodsListFragment;
    }

    @Override
    public void a(@NonNull j refreshLayout) {
        fragment.minId = 1;
        fragment.loadGoods(fragment.title, fragment.categoryId, fragment.sortType, fragment.minId);
        // Finishes the refresh animation straight away, not when the request returns.
        refreshLayout.c();
    }
}
