/*
 * Load-more handler that moves the fragment to the next page and requests it with the stored
 * keyword, sort and coupon flag.
 */
package app.search.ui;

import androidx.annotation.NonNull;

class PddLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    final PddSearchFragment fragment;

    PddLoadMoreListener(PddSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        fragment.page++;
        fragment.loadData(fragment.keyword, fragment.sortType, fragment.withCoupon, fragment.page);

        // Ends the footer spinner at once; the goods arrive later through the callback.
        refreshlayout.finishLoadMore();
    }
}
