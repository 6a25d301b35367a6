/*
 * Resets the owner's page to 1 and then asks it to load goods for the classify id given at
 * construction, so a refresh always starts over from the first page.
 */
package com.galroza.savemoney.ui.fragment.home;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh for category goods. It restarts at page 1 with the given classify id.
 */
class ConsRefreshListener implements OnRefreshListener {
    final CategoryFragment owner;
    final String classifyId;

    ConsRefreshListener(CategoryFragment owner, String classifyId) {
        this.owner = owner;
        this.classifyId = classifyId;
    }

    @Override
    public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        owner.page = 1;
        // ConsLoadMoreListener later raises the same page field from here, one step per pull.
        owner.loadClassifyGoods(classifyId);
        refreshLayout.finishRefresh();
    }
}
