/*
 * Loads the next page of withdrawal records on pull-up. The page counter advances first; once it
 * passes pageTotal, no request is sent. With pageTotal 3, a pull on page 3 moves the counter to 4
 * and just closes the footer.
 */
package com.galroza.savemoney.ui.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class WithdrawLoadMoreListener implements OnLoadMoreListener {
    WithdrawLoadMoreListener(TiXianListActivity activity) {
        this.activity = activity;
    }

    final TiXianListActivity activity;

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        activity.page++;
        if (activity.page > activity.pageTotal){
            refreshLayout.finishLoadMore(500);
            return;
        }
        activity.loadCashList();
        refreshLayout.finishLoadMore(500);
    }
}
