package app.search.ui;

/**
 * Runs on the UI thread after a successful page has been merged into the goods list.
 */
class PddUpdateTask implements Runnable {
    final PddSearchCallback callback;

    PddUpdateTask(PddSearchCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // The content view is only shown when there is at least one item, so an empty result keeps
        // the current state view.
        if (callback.fragment.goods.size() > 0) {
            callback.fragment.showContent();
        }

        callback.fragment.adapter.notifyDataSetChanged();
    }
}
