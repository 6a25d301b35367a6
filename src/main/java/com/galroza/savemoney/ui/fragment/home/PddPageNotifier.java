package com.galroza.savemoney.ui.fragment.home;

/**
 * After a page of Pinduoduo goods has been appended, moves to the next page and redraws the list.
 */
class PddPageNotifier implements Runnable {
    final PddPageCallback callback;

    PddPageNotifier(PddPageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.parent.pddPage++;
        callback.parent.pddAdapter.notifyDataSetChanged();
    }
}
