/*
 * Pull-down resets paging to page 1 and reloads the withdrawal records. The header closes after
 * 500 ms, whether or not the reply has arrived.
 */
package com.galroza.savemoney.ui.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class WithdrawRefreshListener implements OnRefreshListener {
    WithdrawRefreshListener(TiXianListActivity activity) {
        this.activity = activity;
    }

    final TiXianListActivity activity;

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        activity.page = 1;
        activity.loadCashList();
        refreshLayout.finishRefresh(500);
    }
}
