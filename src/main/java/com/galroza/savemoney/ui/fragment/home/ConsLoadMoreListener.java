package com.galroza.savemoney.ui.fragment.home;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more for category goods. The page is raised first and the request is skipped once it passes
 * totalPage.
 */
class ConsLoadMoreListener implements OnLoadMoreListener {
    final CategoryFragment owner;
    final String classifyId;

    ConsLoadMoreListener(CategoryFragment owner, String classifyId) {
        this.owner = owner;
        this.classifyId = classifyId;
    }

    @Override
    public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        owner.page++;
        // totalPage is the last page. With totalPage 3, a pull at page 3 moves to
        // 4 and loads nothing.
        if (owner.page > owner.totalPage) {
            // Past the last page the counter stays raised, so each further pull adds one more.
            refreshLayout.finishLoadMore();
        } else {
            owner.loadClassifyGoods(classifyId);
            // The animation ends right after the request is sent, not when the data arrives.
            refreshLayout.finishLoadMore();
        }
    }
}
