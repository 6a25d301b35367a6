package com.galroza.savemoney.ui.fragment.home;

/**
 * Posted to the UI thread after home data is appended, so both adapters redraw from the updated
 * lists.
 */
class RefreshViewsRunnable implements Runnable {
    final HomeDataCallback owner;

    RefreshViewsRunnable(HomeDataCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Both adapters are refreshed together, because HomeDataCallback fills both lists in a
        // single response.
        owner.fragment.niceAdapter.notifyDataSetChanged();
        owner.fragment.guessLikeAdapter.notifyDataSetChanged();
    }
}
