/*
 * Serves the pull-up load-more gesture of HomeJxFragment by requesting another page from the
 * source that tabType selects.
 */
package com.galroza.savemoney.ui.fragment.home;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class HomeJxLoadMoreListener implements OnLoadMoreListener {
    final HomeJxFragment fragment;

    HomeJxLoadMoreListener(HomeJxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // tabType 0 calls loadTaobaoPage; any other value calls loadPddPage.
        if (this.fragment.tabType == 0) {
            this.fragment.loadTaobaoPage();
        } else {
            this.fragment.loadPddPage();
        }
        // Called right after the load call returns, so the footer closes without waiting for the
        // page.
        this.fragment.smartRefreshLayout.finishLoadMore();
    }
}
