/*
 * Pull-to-refresh for SuperFragment: it calls loadTypeData and closes the indicator straight away,
 * without waiting for any reply.
 */
package com.galroza.savemoney.ui.fragment.home;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class SuperRefreshListener implements OnRefreshListener {
    final SuperFragment fragment;

    SuperRefreshListener(SuperFragment superFragment) {
        fragment = superFragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.loadTypeData();
        refreshLayout.finishRefresh();
    }
}
