package com.galroza.savemoney.ui.fragment.home;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more of HomeTabFragment: sale goods go on from the server's cursor; channel goods load the
 * next page while the server says there is one.
 */
class HomeTabLoadMoreListener implements OnLoadMoreListener {
    final HomeTabFragment fragment;

    HomeTabLoadMoreListener(HomeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // type must not be null, since equals is called on it. Types 1, 2 and 4 always load sale
        // goods; other types stop once hasNextPage is false.
        if (fragment.type.equals("1") || fragment.type.equals("2") || fragment.type.equals("4")) {
            fragment.loadSaleGoods();
        } else if (fragment.hasNextPage) {
            fragment.loadChannelGoods();
        }
        refreshLayout.finishLoadMore();
    }
}
