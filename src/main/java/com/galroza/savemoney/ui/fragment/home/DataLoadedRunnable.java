package com.galroza.savemoney.ui.fragment.home;

/**
 * Runnable executed after data is loaded by ConsListCallback.
 * Handles UI updates and empty state display.
 */
class DataLoadedRunnable implements Runnable {

    final ConsListCallback owner;

    DataLoadedRunnable(ConsListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.bottomDialog.dismiss();

        // Show empty state if no results
        if (owner.owner.cons.size() == 0) {
            owner.owner.showEmpty();
        }

        // Refresh adapter
        owner.owner.incomeAdapter.notifyDataSetChanged();
    }
}
