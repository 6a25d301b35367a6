package com.galroza.savemoney.ui.fragment.home;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more for category goods. The page is raised first and the request is skipped once it passes
 * pendingCount.
 */
class PagedLoadMoreListener implements OnLoadMoreListener {
    final CategoryFragment owner;
    final String keyword;

    PagedLoadMoreListener(CategoryFragment owner, String keyword) {
        this.owner = owner;
        this.keyword = keyword;
    }

    @Override
    public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        owner.page++;
        // Here pendingCount acts as the last page. With pendingCount 3, a pull at page 3 moves to
        // 4 and loads nothing.
        if (owner.page > owner.pendingCount) {
            refreshLayout.finishLoadMore();
        } else {
            owner.loadClassifyGoods(keyword);
            refreshLayout.finishLoadMore();
        }
    }
}
