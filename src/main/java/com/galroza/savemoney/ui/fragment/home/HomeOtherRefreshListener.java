/*
 * Resets minId to 1 and reloads goods with the current keyword and cid. ShopDetailCallback clears
 * goods when minId is 1.
 */
package com.galroza.savemoney.ui.fragment.home;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class HomeOtherRefreshListener implements OnRefreshListener {
    final HomeOtherFragment fragment;

    HomeOtherRefreshListener(HomeOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        fragment.minId = 1;
        fragment.loadGoods(fragment.keyword, fragment.cid, null);
        // Ends the refresh animation after 500 ms.
        refreshLayout.finishRefresh(500);
    }
}
