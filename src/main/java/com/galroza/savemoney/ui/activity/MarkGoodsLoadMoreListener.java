/*
 * On pull-up, advances the page counter and loads that page through loadCollects for the current
 * platform. The footer closes after 500 ms, whether or not the request has finished.
 */
package com.galroza.savemoney.ui.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class MarkGoodsLoadMoreListener implements OnLoadMoreListener {
    MarkGoodsLoadMoreListener(MarkGoodsActivity activity) {
        this.activity = activity;
    }

    final MarkGoodsActivity activity;

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        activity.page++;
        activity.loadCollects(activity.platform);
        refreshLayout.finishLoadMore(500);
    }
}
