/*
 * Dialog click listener whose onClick simply dismisses the dialog passed in; it keeps a reference
 * to the owning HomeFragment.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.view.View;

class DismissClickListener implements com.hjq.base.BaseDialog.OnClickListener {
    final HomeFragment homeFragment;

    DismissClickListener(HomeFragment fragment) {
        homeFragment = fragment;
    }

    @Override
    public void onClick(com.hjq.base.BaseDialog dialog, View
            view) {
        dialog.dismiss();
    }
}
