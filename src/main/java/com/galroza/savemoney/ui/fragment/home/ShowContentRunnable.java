package com.galroza.savemoney.ui.fragment.home;

import android.view.View;

/**
 * Runs on the UI thread when the super info is "success": shows the task list and the gift box in
 * place of the contacts prompt, and loads the tasks and the gift box items.
 */
class ShowContentRunnable implements Runnable {
    final SuperInfoCallback owner;

    ShowContentRunnable(SuperInfoCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.ll.setVisibility(View.GONE);
        owner.owner.imageView.setVisibility(View.VISIBLE);
        owner.owner.smartRefreshLayout.setVisibility(View.VISIBLE);
        owner.owner.loadTypeData();
        // loadTypeData runs first; the task list then opens on type "1".
        owner.owner.loadByType("1");
    }
}
