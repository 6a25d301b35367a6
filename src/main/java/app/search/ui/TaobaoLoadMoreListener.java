/*
 * Load-more handler for the Taobao search fragment that repeats the stored query with the next
 * page number.
 */
package app.search.ui;

import androidx.annotation.NonNull;

class TaobaoLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    final TaobaoSearchFragment fragment;

    TaobaoLoadMoreListener(TaobaoSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        // only request another page while below the total reported by the server
        if (fragment.page < fragment.totalPages) {
            // totalPages stays 0 until the first response is parsed, so no further page is
            // requested before then; with page 3 of 3, nothing is sent either.
            fragment.page++;
            fragment.loadData(fragment.keyword, fragment.sortType, fragment.withCoupon, fragment.page);
        }

        refreshlayout.finishLoadMore();
    }
}
