package com.galroza.savemoney.ui.activity;

import android.view.View;

import com.hjq.base.BaseDialog;

/**
 * Consent given: records it in the "first" preferences, so the dialog is not shown again, and
 * goes on to the splash screen.
 */
class QidongConfirmListener implements BaseDialog.OnClickListener {
    final QidongActivity activity;

    QidongConfirmListener(QidongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(BaseDialog dialog, View view) {
        // apply saves in the background; consent is recorded before the splash screen starts.
        activity.editor.putBoolean(QidongRedirectTask.KEY_AGREED, true).apply();
        dialog.dismiss();
        activity.startActivity(SplashActivity.class);
        activity.finish();
    }
}
