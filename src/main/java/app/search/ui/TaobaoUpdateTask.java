/*
 * Applies one parsed result page to the fragment's shared goods list.
 */
package app.search.ui;

import com.galroza.savemoney.entity.SuperSearch;

import java.util.List;

/**
 * Merges new goods and refreshes the grid on the UI thread.
 */
class TaobaoUpdateTask implements Runnable {
    final TaobaoSearchCallback callback;
    final List<SuperSearch.DataBean.GoodsBean> list;

    TaobaoUpdateTask(TaobaoSearchCallback callback, List<SuperSearch.DataBean.GoodsBean> list) {
        this.callback = callback;
        this.list = list;
    }

    @Override
    public void run() {
        // Page 1 replaces the list, so a refresh drops earlier pages; any later page is appended
        // to what is already shown.
        if (callback.fragment.page == 1) {
            callback.fragment.goods.clear();
        }
        callback.fragment.goods.addAll(list);
        // Runs even when the page is empty; no content or error view is switched here.
        callback.fragment.adapter.notifyDataSetChanged();
    }
}
