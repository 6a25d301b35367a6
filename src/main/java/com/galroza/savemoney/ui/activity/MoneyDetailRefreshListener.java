/*
 * Resets the detail list to its first page and reloads it when the user pulls to refresh, working
 * through the activity's `page` field and `loadDetails()`.
 */
package com.galroza.savemoney.ui.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class MoneyDetailRefreshListener implements OnRefreshListener {
    final MoneyDetailActivity activity;

    MoneyDetailRefreshListener(MoneyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        activity.page = 1;
        activity.loadDetails();
        // The 500 ms delay keeps the refresh indicator showing briefly; it does not wait for
        // `loadDetails()` to finish.
        refreshLayout.finishRefresh(500);
    }
}
