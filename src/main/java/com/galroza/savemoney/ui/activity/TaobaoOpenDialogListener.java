/*
 * Dialog click handler. It asks the package manager for the launch intent of the named package,
 * starts it when one is returned, and dismisses the dialog in both cases. The activity is reached
 * through the owning task's pageHolder.
 */
package com.galroza.savemoney.ui.activity;

import android.content.Intent;
import android.view.View;

import com.hjq.base.BaseDialog;

class TaobaoOpenDialogListener implements BaseDialog.OnClickListener {
    final AgreementDialogTask owner;

    TaobaoOpenDialogListener(AgreementDialogTask agreementDialogTask) {
        this.owner = agreementDialogTask;
    }

    @Override
    public void onClick(BaseDialog dialog, View view) {
        Intent intent = this.owner.pageHolder.activity.getPackageManager().getLaunchIntentForPackage("com.taobao.taobao");
        // No launch intent when the Taobao app is not installed
        if (intent != null) {
            this.owner.pageHolder.activity.startActivity(intent);
        }
        dialog.dismiss();
    }
}
