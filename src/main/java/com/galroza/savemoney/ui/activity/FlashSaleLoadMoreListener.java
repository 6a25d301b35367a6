/*
 * On a load-more gesture in XianShiActivity, fetches goods for the current time slot. Unlike the
 * refresh and tab listeners, it does not reset minId to 1.
 */
package com.galroza.savemoney.ui.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class FlashSaleLoadMoreListener implements OnLoadMoreListener {

    final XianShiActivity activity;

    FlashSaleLoadMoreListener(XianShiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        activity.loadGoods(activity.currentTime);
        // The footer is finished right after the request starts, not when the reply arrives.
        refreshLayout.finishLoadMore();
    }

}
