package com.galroza.savemoney.ui.fragment.home;

/**
 * Runs on the UI thread after a page of sale goods arrives: refreshes the list and hides the
 * loading dialog shown for the request.
 */
class RefreshTaobaoRunnable implements Runnable {
    final HotCakeCallback owner;

    RefreshTaobaoRunnable(HotCakeCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.adapter.notifyDataSetChanged();
        owner.owner.loadingDialog.dismiss();
    }
}
