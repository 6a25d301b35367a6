/*
 * Tab strip adapter: each tab shows its string in item_text, and a tap moves HomeFragment's
 * ViewPager vp to the same index. The tab list order must therefore match the page order.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.view.View;

import com.galroza.savemoney.R;
import com.zhengsr.tablib.view.adapter.TabFlowAdapter;

import java.util.List;

class TabAdapter extends TabFlowAdapter<String> {
    final HomeFragment fragment;

    TabAdapter(HomeFragment homeFragment, int layoutId, List list) {
        super(layoutId, list);
        this.fragment = homeFragment;
    }

    @Override
    public void bindView(View itemView, String data, int position) {
        setText(itemView, R.id.item_text, data);
    }

    @Override
    public void onItemClick(View itemView, String bean, int position) {
        // The base handling runs before the page switch.
        super.onItemClick(itemView, bean, position);
        fragment.vp.setCurrentItem(position);
    }
}
