package com.galroza.savemoney.ui.fragment.home;

/**
 * Runs on the UI thread after a channel page arrives. It advances the page and refreshes the list.
 */
class RefreshCountRunnable implements Runnable {
    final ChannelGoodsCallback owner;

    RefreshCountRunnable(ChannelGoodsCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The page index goes up only after a successful load, so a failed request retries the
        // same page.
        owner.owner.pageIndex++;
        owner.owner.adapter.notifyDataSetChanged();
        // Hides the loading dialog that was shown for this request.
        owner.owner.loadingDialog.dismiss();
    }
}
