/*
 * Pull-to-refresh for XianShiActivity. Resetting minId to 1 makes FlashSaleUpdateTask clear the
 * goods list before adding the reloaded page of the current slot.
 */
package com.galroza.savemoney.ui.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class FlashSaleRefreshListener implements OnRefreshListener {

    final XianShiActivity activity;

    FlashSaleRefreshListener(XianShiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        activity.minId = 1;
        activity.loadGoods(activity.currentTime);
        refreshLayout.finishRefresh();
    }

}
