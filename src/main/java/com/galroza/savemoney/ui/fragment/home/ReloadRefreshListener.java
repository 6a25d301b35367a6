package com.galroza.savemoney.ui.fragment.home;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh for category goods. It restarts at page 1 with the given keyword.
 */
class ReloadRefreshListener implements OnRefreshListener {
    final CategoryFragment owner;
    final String keyword;

    ReloadRefreshListener(CategoryFragment owner, String keyword) {
        this.owner = owner;
        this.keyword = keyword;
    }

    @Override
    public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        owner.page = 1;
        owner.loadClassifyGoods(keyword);
        refreshLayout.finishRefresh();
    }
}
