package com.galroza.savemoney.ui.fragment.home;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

/**
 * Pull-to-refresh listener for HomeJxFragment.
 */
class RefreshListener implements d_2 {
    final HomeJxFragment owner;

    RefreshListener(HomeJxFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(@NonNull j refreshLayout) {
        // Starts the reload, then ends the refresh indicator at once without waiting for the
        // response.
        owner.loadHomeData();
        owner.smartRefreshLayout.c();
    }
}
