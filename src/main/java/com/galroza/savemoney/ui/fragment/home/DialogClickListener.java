package com.galroza.savemoney.ui.fragment.home;

import android.view.View;

import com.hjq.base.BaseDialog;

/**
 * Dialog button handler that only closes the dialog.
 */
class DialogClickListener implements BaseDialog.OnClickListener {
    final HomeFragment fragment;

    DialogClickListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onClick(BaseDialog dialog, View view) {
        dialog.dismiss();
    }
}
