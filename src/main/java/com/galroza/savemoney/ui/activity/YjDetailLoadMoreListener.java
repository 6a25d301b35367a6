/*
 * Load-more handler for the asset list. It advances the activity's page and fetches only while
 * page does not exceed totalPage. The footer closes after 500 ms in both cases.
 */
package com.galroza.savemoney.ui.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class YjDetailLoadMoreListener implements OnLoadMoreListener {
    final YJDetailActivity activity;

    YjDetailLoadMoreListener(YJDetailActivity yJDetailActivity) {
        this.activity = yJDetailActivity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        this.activity.page++;
        // With totalPage 3, a pull on page 3 raises page to 4 and sends no request. page stays at
        // 4 and keeps growing on later pulls until a refresh resets it.
        if (this.activity.page > this.activity.totalPage) {
            refreshLayout.finishLoadMore(500);
            return;
        }
        this.activity.loadData();
        refreshLayout.finishLoadMore(500);
    }
}
