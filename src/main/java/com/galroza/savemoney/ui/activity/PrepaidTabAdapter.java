package com.galroza.savemoney.ui.activity;

import android.view.View;

import com.galroza.savemoney.R;
import com.zhengsr.tablib.view.adapter.TabFlowAdapter;

import java.util.List;

/**
 * Tab adapter for the recharge kinds; selecting a tab moves the pager.
 */
class PrepaidTabAdapter extends TabFlowAdapter<String> {

    final PrepaidActivity activity;

    PrepaidTabAdapter(PrepaidActivity activity, int layoutId, List<String> data) {
        super(layoutId, data);
        this.activity = activity;
    }

    @Override
    public void bindView(View convertView, String vo, int position) {
        setText(convertView, R.id.item_text, vo);
    }

    @Override
    public void onItemClick(View itemView, String vo, int position) {
        // The base handling runs first, then the pager moves to the same position, so tab and page
        // indices must line up.
        super.onItemClick(itemView, vo, position);
        activity.vp.setCurrentItem(position);
    }
}
