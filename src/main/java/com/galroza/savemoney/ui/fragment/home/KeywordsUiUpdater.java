/*
 * On the UI thread, sets a new HotKeywordAdapter over the fragment's keywords onto the second
 * label flow, then asks the history adapter to redraw.
 */
package com.galroza.savemoney.ui.fragment.home;

import com.galroza.savemoney.R;

class KeywordsUiUpdater implements Runnable {
    final KeywordsCallback callback;

    KeywordsUiUpdater(KeywordsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.fragment.labelFlowLayout2.setAdapter(new HotKeywordAdapter(this, R.layout.item_textview, callback.fragment.keywords));
        callback.fragment.historyAdapter.notifyDataChanged();
    }
}
