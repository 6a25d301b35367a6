/*
 * Raises the fragment's minId by one and loads the next batch of goods with the current keyword
 * and cid.
 */
package com.galroza.savemoney.ui.fragment.home;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class HomeOtherLoadMoreListener implements OnLoadMoreListener {
    final HomeOtherFragment fragment;

    HomeOtherLoadMoreListener(HomeOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        fragment.minId++;
        fragment.loadGoods(fragment.keyword, fragment.cid, null);
        // Ends the load-more animation after 500 ms.
        refreshLayout.finishLoadMore(500);

    }
}
