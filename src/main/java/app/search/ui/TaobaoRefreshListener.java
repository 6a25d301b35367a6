package app.search.ui;

import androidx.annotation.NonNull;

/**
 * Pull-to-refresh handler that reloads page 1 with the current keyword, sort and coupon flag.
 */
class TaobaoRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final TaobaoSearchFragment fragment;

    TaobaoRefreshListener(TaobaoSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        // The page resets to 1 so later load-more calls count again from the first page.
        fragment.page = 1;
        fragment.loadData(fragment.keyword, fragment.sortType, fragment.withCoupon, fragment.page);

        // The header is finished immediately rather than after the response.
        refreshlayout.finishRefresh();
    }
}
