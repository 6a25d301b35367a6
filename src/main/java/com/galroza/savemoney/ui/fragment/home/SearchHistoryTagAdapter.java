/*
 * Adapter for the saved-search tags in SearchHistoryFragment. Each tag shows its text in
 * item_text, and tapping one opens SearchContentActivity with that text as the "key" extra. It is
 * given the fragment's historyList, which onResume refills before calling notifyDataChanged.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.content.Intent;
import android.view.View;

import com.galroza.savemoney.R;
import com.galroza.savemoney.ui.activity.SearchContentActivity;
import com.zhengsr.tablib.view.adapter.LabelFlowAdapter;

import java.util.List;

class SearchHistoryTagAdapter extends LabelFlowAdapter<String> {
    final SearchHistoryFragment fragment;

    SearchHistoryTagAdapter(SearchHistoryFragment fragment, int itemId, List datas) {
        super(itemId, datas);
        this.fragment = fragment;
    }

    @Override
    public void bindView(View view, String data, int position) {
        setText(view, R.id.item_text, data);

    }

    @Override
    public void onItemClick(View view, String data, int position) {
        // The base class's click handling runs before the search screen opens.
        super.onItemClick(view, data, position);
        Intent intent = new Intent(fragment.getContext(), SearchContentActivity.class);
        intent.putExtra("key", data);
        fragment.startActivity(intent);
    }

    @Override
    public void onItemSelectState(View view, boolean select) {
        super.onItemSelectState(view, select);
    }

}
