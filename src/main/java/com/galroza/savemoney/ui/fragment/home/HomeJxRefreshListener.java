package com.galroza.savemoney.ui.fragment.home;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh listener for HomeJxFragment.
 */
class HomeJxRefreshListener implements OnRefreshListener {
    final HomeJxFragment owner;

    HomeJxRefreshListener(HomeJxFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Starts the reload, then ends the refresh indicator at once without waiting for the
        // response.
        owner.loadHomeData();
        // This ends through the fragment's smartRefreshLayout field rather than the argument, so
        // that field must be set before a refresh can fire.
        owner.smartRefreshLayout.finishRefresh();
    }
}
