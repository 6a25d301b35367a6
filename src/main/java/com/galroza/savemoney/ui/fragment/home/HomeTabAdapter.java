/*
 * Tab strip adapter for HomeFragment: each tab shows its string in item_text. A click keeps the
 * base class handling, then moves the fragment's ViewPager to the same position, so tab indexes
 * and page indexes must line up.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.view.View;

import com.galroza.savemoney.R;
import com.zhengsr.tablib.view.adapter.TabFlowAdapter;

import java.util.List;

/**
 * 自定义的adapter
 */
class HomeTabAdapter extends TabFlowAdapter<String> {
    final HomeFragment homeFragment;

    HomeTabAdapter(HomeFragment fragment, int layout, List list) {
        super(layout, list);
        homeFragment = fragment;
    }
    @Override
    public void bindView(View holder, String s,
                  final int position) {
        setText(holder, R.id.item_text, s);
    }
    /**
     * 点击事件
     */
    @Override
    public void onItemClick(View holder, String s, int position) {
        super.onItemClick(holder, s, position);
        homeFragment.vp.setCurrentItem(position);
    }
}
