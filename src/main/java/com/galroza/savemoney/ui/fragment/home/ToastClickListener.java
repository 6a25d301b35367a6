/*
 * Click listener that shows the fixed text "...." as a toast through the owning SuperFragment.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.view.View;

class ToastClickListener implements View.OnClickListener {
    final SuperFragment owner;

    ToastClickListener(SuperFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View v) {
        owner.toast("....");
    }
}
