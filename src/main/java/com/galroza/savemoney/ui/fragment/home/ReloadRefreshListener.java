package com.galroza.savemoney.ui.fragment.home;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

/**
 * Pull-to-refresh for category goods. It restarts at page 1 with the given keyword.
 */
class ReloadRefreshListener implements d_2 {
    final CategoryFragment owner;
    final String keyword;

    ReloadRefreshListener(CategoryFragment owner, String keyword) {
        this.owner = owner;
        this.keyword = keyword;
    }

    @Override
    public void a(@androidx.annotation.NonNull j refreshLayout) {
        owner.page = 1;
        owner.loadClassifyGoods(keyword);
        refreshLayout.c();
    }
}
