package com.galroza.savemoney.ui.fragment.home;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

/**
 * Load-more for the goods list; the page number advances before the check.
 */
class LoadMoreListener2 implements b_2 {
    final GoodsListFragment fragment;

    LoadMoreListener2(GoodsListFragment goodsListFragment) {
        fragment = goodsListFragment;
    }

    @Override
    public void b(@NonNull j refreshLayout) {
        fragment.minId++;
        // Fewer than 10 items on the last page is taken as the end, so no request is made; a page
        // of exactly 10 still triggers one more load.
        if (fragment.mRequestState < 10) {
            refreshLayout.f();
        } else {
            fragment.loadGoods(fragment.title, fragment.categoryId, fragment.sortType, fragment.minId);
            refreshLayout.f();
        }
    }
}
