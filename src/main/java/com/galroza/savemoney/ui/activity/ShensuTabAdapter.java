package com.galroza.savemoney.ui.activity;

import android.view.View;

import com.galroza.savemoney.R;
import com.zhengsr.tablib.view.adapter.TabFlowAdapter;

import java.util.List;

class ShensuTabAdapter extends TabFlowAdapter<String> {
    final ShensuActivity activity;

    ShensuTabAdapter(ShensuActivity shensuActivity, int i, List list) {
        super(i, list);
        this.activity = shensuActivity;
    }

    @Override
    public void a(View view, String str, int i) {
        a(view, R.id.item_text, str);
    }

    @Override
    public void b(View view, String str, int i) {
        super.b(view, str, i);
        this.activity.vp.setCurrentItem(i);
    }
}
