package com.galroza.savemoney.ui.fragment.home;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more for the guess-like list. There is no end check, so every pull sends a request with the
 * fixed argument "0".
 */
class GuessLikeLoadMoreListener implements OnLoadMoreListener {
    final GoodsListFragment fragment;

    GuessLikeLoadMoreListener(GoodsListFragment owner) {
        fragment = owner;
    }

    @Override
    public void onLoadMore(@androidx.annotation.NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Moves to the next page before loading, so the request fetches the page after the one
        // shown.
        fragment.pageNum++;
        fragment.loadGuessLike("0");
        // Ends the load-more animation right away, before the response comes back.
        refreshLayout.finishLoadMore();
    }
}
