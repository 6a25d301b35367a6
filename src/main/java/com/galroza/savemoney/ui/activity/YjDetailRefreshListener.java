/*
 * Pull-to-refresh handler for the asset list. It resets page to 1 and reloads, which makes
 * YjDetailCallback clear assets before adding the first page. The header closes after 500 ms.
 */
package com.galroza.savemoney.ui.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class YjDetailRefreshListener implements OnRefreshListener {
    final YJDetailActivity activity;

    YjDetailRefreshListener(YJDetailActivity yJDetailActivity) {
        this.activity = yJDetailActivity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        activity.page = 1;
        activity.loadData();
        refreshLayout.finishRefresh(500);
    }
}
