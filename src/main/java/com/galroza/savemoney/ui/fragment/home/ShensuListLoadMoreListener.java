/*
 * Loads another complaint page only while currentPage is at most totalPage. With totalPage 2, the
 * first response moves currentPage to 2; one pull loads page 2 and moves it to 3; later pulls load
 * nothing.
 */
package com.galroza.savemoney.ui.fragment.home;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class ShensuListLoadMoreListener implements OnLoadMoreListener {
    final ShensuListFragment fragment;

    ShensuListLoadMoreListener(ShensuListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        if (fragment.currentPage <= fragment.totalPage) {
            fragment.loadShensuPage();
        }
        refreshLayout.finishLoadMore();
    }
}
