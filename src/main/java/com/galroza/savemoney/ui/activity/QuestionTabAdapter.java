/*
 * Tab strip adapter for NormalQuestionActivity. Each String tab shows its text in item_text, and a
 * tap moves the activity's vp pager to the same position. Tab order must therefore match page
 * order.
 */
package com.galroza.savemoney.ui.activity;

import android.view.View;

import com.galroza.savemoney.R;
import com.zhengsr.tablib.view.adapter.TabFlowAdapter;

import java.util.List;

class QuestionTabAdapter extends TabFlowAdapter<String> {

    final NormalQuestionActivity activity;

    QuestionTabAdapter(NormalQuestionActivity activity, int layoutId, List<String> data) {
        super(layoutId, data);
        this.activity = activity;
    }

    @Override
    public void bindView(View convertView, String vo, int position) {
        setText(convertView, R.id.item_text, vo);
    }

    @Override
    public void onItemClick(View itemView, String vo, int position) {
        // The base handler runs first, then the pager is moved.
        super.onItemClick(itemView, vo, position);
        activity.vp.setCurrentItem(position);
    }

}
