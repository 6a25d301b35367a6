/*
 * Tab-bar adapter for RankFragment. It writes each title into item_text and, when a tab is tapped,
 * runs the base click handling and then moves the fragment's pager to that tab's position.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.view.View;

import com.galroza.savemoney.R;
import com.zhengsr.tablib.view.adapter.TabFlowAdapter;

import java.util.List;

class RankTabAdapter extends TabFlowAdapter<String> {

    RankTabAdapter(RankFragment fragment, int layoutId, List<String> tabTitles) {
        super(layoutId,tabTitles);
        this.owner = fragment;
    }

    final RankFragment owner;

    @Override
    public void bindView(View holder, String s, int position) {
        setText(holder, R.id.item_text,s);
    }

    @Override
    public void onItemClick(View parentView, String s, int position) {
        super.onItemClick(parentView, s, position);
        owner.vp.setCurrentItem(position);
    }
}
