package com.galroza.savemoney.ui.fragment.home;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh of HomeTabFragment: loads the first page again in place of the list.
 */
class HomeTabRefreshListener implements OnRefreshListener {
    final HomeTabFragment fragment;

    HomeTabRefreshListener(HomeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Types 1, 2 and 4 are the sale lists RankFragment creates; any other type is handled as a
        // channel list.
        if (fragment.type.equals("1") || fragment.type.equals("2") || fragment.type.equals("4")) {
            // The callback clears the list when it answers the first page
            fragment.minId = 1;
            fragment.loadSaleGoods();
        } else {
            // Channel pages are only appended, so the list is emptied here
            fragment.pageIndex = 0;
            fragment.channelGoods.clear();
            fragment.adapter.notifyDataSetChanged();
            fragment.loadChannelGoods();
        }
        // The indicator stops at once, before either load answers.
        refreshLayout.finishRefresh();
    }
}
