package com.galroza.savemoney.ui.fragment.home;

/**
 * Runs on the UI thread after a complaint page is appended. It advances the page and picks the
 * empty or content view.
 */
class PageIncrementTask implements Runnable {
    final ShensuCallback callbackOwner;

    PageIncrementTask(ShensuCallback callbackOwner) {
        this.callbackOwner = callbackOwner;
    }

    @Override
    public void run() {
        // Advanced after every successful response, including an empty one. The next load-more
        // asks for the page after this one.
        callbackOwner.fragment.currentPage++;
        if (callbackOwner.fragment.shensuList.size() == 0) {
            callbackOwner.fragment.showEmpty();
        } else {
            callbackOwner.fragment.showContent();
        }
        callbackOwner.fragment.shensuAdapter.notifyDataSetChanged();
    }
}
