package com.galroza.savemoney.ui.activity;

import android.view.View;

import com.galroza.savemoney.R;
import com.zhengsr.tablib.view.adapter.TabFlowAdapter;

import java.util.List;

// Tab adapter for PddRecommend that switches the pager to the chosen tab
class PddRecommendAdapter extends TabFlowAdapter<String> {
    final PddRecommendActivity activity;

    PddRecommendAdapter(PddRecommendActivity activity, int layoutId, List<String> list) {
        super(layoutId, list);
        this.activity = activity;
    }

    @Override
    public void bindView(View view, String item, int position) {
        setText(view, R.id.item_text, item);
    }

    /**
     * super.onItemClick runs first so the tab library updates its own state, then the pager follows the same
     * index.
     */
    @Override
    public void onItemClick(View view, String title, int pos) {
        super.onItemClick(view, title, pos);
        // Tab positions must line up one-to-one with the pager pages.
        activity.vp.setCurrentItem(pos);
    }
}
