package com.galroza.savemoney.ui.fragment.home;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.d_2;

/**
 * Pull-to-refresh for the super fragment; the indicator is closed immediately, before the reload
 * completes.
 */
class ReloadRefreshListener2 implements d_2 {
    final SuperFragment fragment;

    ReloadRefreshListener2(SuperFragment superFragment) {
        fragment = superFragment;
    }

    @Override
    public void a(@NonNull j refreshLayout) {
        fragment.loadTypeData();
        refreshLayout.c();
    }
}
