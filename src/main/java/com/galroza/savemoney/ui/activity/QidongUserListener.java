package com.galroza.savemoney.ui.activity;

import android.view.View;

import com.hjq.base.BaseDialog;

/**
 * The privacy policy link of the consent dialog: opens UserActivity without a type.
 */
class QidongUserListener implements BaseDialog.OnClickListener {
    final QidongActivity activity;

    QidongUserListener(QidongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(BaseDialog dialog, View view) {
        // The dialog is left open here, so the user can still agree or refuse after reading.
        activity.startActivity(UserActivity.class);
    }
}
