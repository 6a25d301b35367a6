/*
 * Advances CategoryFragment's altPage counter and reloads the cash list when the user pulls up for
 * more. It then closes the load-more indicator at once.
 */
package com.galroza.savemoney.ui.fragment.home;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class CashListLoadMoreListener implements OnLoadMoreListener {
    final CategoryFragment fragment;

    CashListLoadMoreListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@androidx.annotation.NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        fragment.altPage++;
        fragment.loadCashList();
        refreshLayout.finishLoadMore();
    }
}
