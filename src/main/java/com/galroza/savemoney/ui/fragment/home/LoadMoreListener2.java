package com.galroza.savemoney.ui.fragment.home;

import com.scwang.smartrefresh.layout.b.b_2;

class LoadMoreListener2 implements b_2 {
    final GoodsListFragment fragment;

    LoadMoreListener2(GoodsListFragment owner) {
        fragment = owner;
    }

    @Override
    public void b(@androidx.annotation.NonNull com.scwang.smartrefresh.layout.a.j refreshLayout) {
        // Moves to the next page before loading, so the request fetches the page after the one
        // shown.
        fragment.pageNum++;
        fragment.loadGuessLike("0");
        // Ends the load-more animation right away, before the response comes back.
        refreshLayout.f();
    }
}
