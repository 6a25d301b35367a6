package com.galroza.savemoney.ui.activity;

import android.view.View;

import com.galroza.savemoney.R;
import com.zhengsr.tablib.view.adapter.TabFlowAdapter;

import java.util.List;

/**
 * Tab labels for the category pager; tapping a tab moves the ViewPager to the same index.
 */
class TabItemAdapter extends TabFlowAdapter<String> {
    final TabListTask outer;

    TabItemAdapter(TabListTask tabListTask, int i, List list) {
        super(i, list);
        this.outer = tabListTask;
    }

    @Override
    public void a(View view, String str, int i) {
        a(view, R.id.item_text, str);
    }

    @Override
    public void b(View view, String str, int i) {
        super.b(view, str, i);
        // The tab index must match the fragment index, because TabListTask adds titles and
        // fragments in the same order.
        this.outer.outer.activity.vp.setCurrentItem(i);
    }
}
