package app.search.ui;

import androidx.annotation.NonNull;

/**
 * Pull-to-refresh handler that restarts the search from the first page with the fragment's current
 * keyword, sort and coupon filter.
 */
class PddRefreshListener implements com.scwang.smartrefresh.layout.b.d_2 {
    final PddSearchFragment fragment;

    PddRefreshListener(PddSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@NonNull com.scwang.smartrefresh.layout.a.j refreshlayout) {
        // Page 1 makes the callback clear the old results before adding the new ones.
        fragment.page = 1;
        fragment.loadData(fragment.keyword, fragment.sortType, fragment.withCoupon, fragment.page);

        refreshlayout.c();
    }
}
