/*
 * Main-thread task that switches its callback's search fragment to the error state.
 */
package app.search.ui;

class PddErrorTask implements Runnable {
    final PddSearchCallback callback;

    PddErrorTask(PddSearchCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.fragment.showError();
    }
}
