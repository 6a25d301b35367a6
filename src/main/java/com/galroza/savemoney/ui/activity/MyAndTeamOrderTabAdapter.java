package com.galroza.savemoney.ui.activity;

import android.view.View;

import com.galroza.savemoney.R;
import com.zhengsr.tablib.view.adapter.TabFlowAdapter;

import java.util.List;

/**
 * Tabs of the order screen (mine, team); selecting a tab moves the pager to its page.
 */
class MyAndTeamOrderTabAdapter extends TabFlowAdapter<String> {
    final MyAndTeamOrderActivity activity;

    MyAndTeamOrderTabAdapter(MyAndTeamOrderActivity activity, int layoutId, List<String> data) {
        super(layoutId, data);
        this.activity = activity;
    }

    @Override
    public void bindView(View view, String title, int position) {
        // The title is written into item_text of the layout given to the constructor.
        setText(view, R.id.item_text, title);
    }

    @Override
    public void onItemClick(View view, String title, int position) {
        // The superclass handling runs first. Tab positions must match the pager's page order,
        // since position is passed straight through.
        super.onItemClick(view, title, position);
        activity.vp.setCurrentItem(position);
    }
}
