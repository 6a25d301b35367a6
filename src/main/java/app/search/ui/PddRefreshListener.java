/*
 * Pull-to-refresh handler that goes back to page 1 and repeats the stored query.
 */
package app.search.ui;

import androidx.annotation.NonNull;

class PddRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final PddSearchFragment fragment;

    PddRefreshListener(PddSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        // Page 1 makes the update task clear the list before adding the new goods.
        fragment.page = 1;
        fragment.loadData(fragment.keyword, fragment.sortType, fragment.withCoupon, fragment.page);

        refreshlayout.finishRefresh();
    }
}
