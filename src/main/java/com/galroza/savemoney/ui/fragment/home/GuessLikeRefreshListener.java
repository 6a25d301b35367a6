/*
 * Pull-to-refresh handler that resets the fragment's pageNum to 1, calls loadGuessLike with "0",
 * and ends the refresh animation as soon as that call returns.
 */
package com.galroza.savemoney.ui.fragment.home;

class GuessLikeRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final GoodsListFragment fragment;

    GuessLikeRefreshListener(GoodsListFragment owner) {
        fragment = owner;
    }

    @Override
    public void onRefresh(@androidx.annotation.NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        fragment.pageNum = 1;
        fragment.loadGuessLike("0");
        refreshLayout.finishRefresh();
    }
}
