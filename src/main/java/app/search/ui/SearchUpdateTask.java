package app.search.ui;

/**
 * Refreshes the grid on the UI thread after new goods were merged.
 */
class SearchUpdateTask implements Runnable {
    final SearchCallback callback;

    SearchUpdateTask(SearchCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.fragment.adapter.notifyDataSetChanged();
    }
}
