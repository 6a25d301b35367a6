package com.galroza.savemoney.ui.activity;

import android.view.View;

import com.hjq.base.BaseDialog;

import app.shared.core.manager.AppDataManager;

/**
 * Consent refused: leaves the app.
 */
class QidongCancelListener implements BaseDialog.OnClickListener {
    final QidongActivity activity;

    QidongCancelListener(QidongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(BaseDialog dialog, View view) {
        dialog.dismiss();
        // The screen is finished before the whole app exits through AppDataManager.
        activity.finish();
        AppDataManager.getInstance().exit();
    }
}
