/*
 * Shows hot search keywords as labels, each with its text in item_text. Tapping a label opens
 * SearchContentActivity with that keyword as the "key" extra. The activity is started from the
 * SearchHistoryFragment reached through the updater and its KeywordsCallback.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.content.Intent;
import android.view.View;

import com.galroza.savemoney.R;
import com.galroza.savemoney.ui.activity.SearchContentActivity;
import com.zhengsr.tablib.view.adapter.LabelFlowAdapter;

import java.util.List;

class HotKeywordAdapter extends LabelFlowAdapter<String> {
    final KeywordsUiUpdater updater;

    HotKeywordAdapter(KeywordsUiUpdater updater, int itemId, List datas) {
        super(itemId, datas);
        this.updater = updater;
    }

    @Override
    public void bindView(View view, String data, int position) {
        setText(view, R.id.item_text, data);

    }

    @Override
    public void onItemClick(View view, String data, int position) {
        // The base class's click handling runs first, and only then does the search screen open.
        super.onItemClick(view, data, position);
        Intent intent = new Intent(updater.callback.fragment.getContext(), SearchContentActivity.class);
        intent.putExtra("key",data);
        updater.callback.fragment.startActivity(intent);
    }

}
