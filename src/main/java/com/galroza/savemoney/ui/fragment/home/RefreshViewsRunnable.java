package com.galroza.savemoney.ui.fragment.home;

/**
 * Posted to the UI thread after home data is appended, so both adapters redraw from the updated
 * lists.
 */
class RefreshViewsRunnable implements Runnable {
    final JxHomeDataCallback owner;

    RefreshViewsRunnable(JxHomeDataCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Both adapters are refreshed together, because JxHomeDataCallback fills both lists in a
        // single response.
        owner.fragment.niceAdapter.notifyDataSetChanged();
        owner.fragment.guessLikeAdapter.notifyDataSetChanged();
    }
}
