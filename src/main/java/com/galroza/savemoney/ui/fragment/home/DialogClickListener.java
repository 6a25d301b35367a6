package com.galroza.savemoney.ui.fragment.home;

import android.view.View;

import com.hjq.base.g_2;

/**
 * Dialog button handler that only closes the dialog.
 */
class DialogClickListener implements g_2.h {
    final HomeFragment fragment;

    DialogClickListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void a(g_2 dialog, View view) {
        dialog.dismiss();
    }
}
