/*
 * Tab adapter for the appeal list screen. Each tab shows its title in item_text. A click first
 * runs the base handling, then moves the activity's view pager to the same position, so tab order
 * must match page order.
 */
package com.galroza.savemoney.ui.activity;

import android.view.View;

import com.galroza.savemoney.R;
import com.zhengsr.tablib.view.adapter.TabFlowAdapter;

import java.util.List;

class ShensuTabAdapter extends TabFlowAdapter<String> {
    final ShensuActivity activity;

    ShensuTabAdapter(ShensuActivity shensuActivity, int layoutId, List titles) {
        super(layoutId, titles);
        this.activity = shensuActivity;
    }

    @Override
    public void bindView(View view, String title, int position) {
        setText(view, R.id.item_text, title);
    }

    @Override
    public void onItemClick(View view, String title, int position) {
        super.onItemClick(view, title, position);
        this.activity.vp.setCurrentItem(position);
    }
}
