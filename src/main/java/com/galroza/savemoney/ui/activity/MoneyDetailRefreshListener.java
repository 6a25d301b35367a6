package com.galroza.savemoney.ui.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

class MoneyDetailRefreshListener implements d_2 {
    final MoneyDetailActivity activity;

    MoneyDetailRefreshListener(MoneyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull j refreshLayout) {
        // Resetting to page 1 before reloading makes a pull-to-refresh rebuild the list from the
        // start instead of appending to it.
        activity.page = 1;
        activity.loadDetails();
        refreshLayout.d(500);
    }
}
