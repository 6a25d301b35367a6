/*
 * Tab adapter built by TabListTask for DatabaseActivity. It binds each category name to item_text,
 * and on a tap it moves the view pager, reached through TabListTask and its callback, to the
 * tapped index.
 */
package com.galroza.savemoney.ui.activity;

import android.view.View;

import com.galroza.savemoney.R;
import com.zhengsr.tablib.view.adapter.TabFlowAdapter;

import java.util.List;

class TabItemAdapter extends TabFlowAdapter<String> {
    final TabListTask outer;

    TabItemAdapter(TabListTask tabListTask, int layoutId, List titles) {
        super(layoutId, titles);
        this.outer = tabListTask;
    }

    @Override
    public void bindView(View view, String title, int position) {
        setText(view, R.id.item_text, title);
    }

    @Override
    public void onItemClick(View view, String title, int position) {
        super.onItemClick(view, title, position);
        this.outer.outer.activity.vp.setCurrentItem(position);
    }
}
