/*
 * Pull-to-refresh for the goods list: it resets fragment.minId to 1 and reloads with the
 * fragment's current title, category and sort type. It then closes the refresh indicator.
 */
package com.galroza.savemoney.ui.fragment.home;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class GoodsRefreshListener implements OnRefreshListener {
    final GoodsListFragment fragment;

    GoodsRefreshListener(GoodsListFragment goodsListFragment) {
        fragment = goodsListFragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.minId = 1;
        fragment.loadGoods(fragment.title, fragment.categoryId, fragment.sortType, fragment.minId);
        // finishRefresh runs as soon as loadGoods returns, not when the reply arrives.
        refreshLayout.finishRefresh();
    }
}
