/*
 * On pull-down, resets paging to page 1 and reloads the list for the current platform. The header
 * closes after 500 ms, independent of when the request finishes.
 */
package com.galroza.savemoney.ui.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class MarkGoodsRefreshListener implements OnRefreshListener {
    MarkGoodsRefreshListener(MarkGoodsActivity activity) {
        this.activity = activity;
    }

    final MarkGoodsActivity activity;

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        activity.page = 1;
        activity.loadCollects(activity.platform);
        refreshLayout.finishRefresh(500);
    }
}
