package app.search.ui;

import com.galroza.savemoney.entity.SuperPddSearch;

import java.util.List;

/**
 * Runs on the UI thread with a successful page and merges it into the goods list.
 */
class PddUpdateTask implements Runnable {
    final PddSearchCallback callback;
    final List<SuperPddSearch.DataBean.GoodsBean> list;

    PddUpdateTask(PddSearchCallback callback, List<SuperPddSearch.DataBean.GoodsBean> list) {
        this.callback = callback;
        this.list = list;
    }

    @Override
    public void run() {
        // A first-page response replaces the list; any later page appends to it.
        if (callback.fragment.page == 1) {
            callback.fragment.goods.clear();
        }
        callback.fragment.goods.addAll(list);
        // The content view is only shown when there is at least one item, so an empty result keeps
        // the current state view.
        if (callback.fragment.goods.size() > 0) {
            callback.fragment.showContent();
        }

        callback.fragment.adapter.notifyDataSetChanged();
    }
}
