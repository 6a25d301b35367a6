/*
 * Load-more handler for GoodsListFragment that always advances minId, then requests the next page
 * only if the last page held at least ten items.
 */
package com.galroza.savemoney.ui.fragment.home;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class GoodsLoadMoreListener implements OnLoadMoreListener {
    final GoodsListFragment fragment;

    GoodsLoadMoreListener(GoodsListFragment goodsListFragment) {
        fragment = goodsListFragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        fragment.minId++;
        // A shorter page means no more data, e.g. lastPageSize 7 still bumps minId but only ends
        // the load indicator.
        if (fragment.lastPageSize < 10) {
            refreshLayout.finishLoadMore();
        } else {
            fragment.loadGoods(fragment.title, fragment.categoryId, fragment.sortType, fragment.minId);
            refreshLayout.finishLoadMore();
        }
    }
}
