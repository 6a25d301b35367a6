package com.galroza.savemoney.ui.fragment.home;

import com.galroza.savemoney.entity.ShensuBean;

import java.util.List;

/**
 * Runs on the UI thread with a complaint page. It appends the page, advances the page and picks
 * the empty or content view.
 */
class PageIncrementTask implements Runnable {
    final ShensuCallback callbackOwner;
    final List<ShensuBean> list;

    PageIncrementTask(ShensuCallback callbackOwner, List<ShensuBean> list) {
        this.callbackOwner = callbackOwner;
        this.list = list;
    }

    @Override
    public void run() {
        callbackOwner.fragment.shensuList.addAll(list);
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
