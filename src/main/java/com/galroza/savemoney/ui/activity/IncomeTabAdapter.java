/*
 * Tab strip adapter for IncomeDetailActivity: each title string is bound to item_text, and tapping
 * a tab moves the activity's view pager to the same position.
 */
package com.galroza.savemoney.ui.activity;

import android.view.View;

import com.galroza.savemoney.R;
import com.zhengsr.tablib.view.adapter.TabFlowAdapter;

import java.util.List;

class IncomeTabAdapter extends TabFlowAdapter<String> {
    final IncomeDetailActivity activity;

    IncomeTabAdapter(IncomeDetailActivity incomeDetailActivity, int layoutId, List titles) {
        super(layoutId, titles);
        this.activity = incomeDetailActivity;
    }

    @Override
    public void bindView(View view, String title, int position) {
        setText(view, R.id.item_text, title);
    }

    @Override
    public void onItemClick(View view, String title, int position) {
        // Base click handling runs first, then the pager follows the tab index.
        super.onItemClick(view, title, position);
        this.activity.vp.setCurrentItem(position);
    }
}
