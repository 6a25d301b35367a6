/*
 * Confirm-dialog listener for DialogActivity that only reports the pressed button with a toast;
 * neither callback uses its dialog argument.
 */
package com.galroza.savemoney.ui.activity;

import com.hjq.base.BaseDialog;
import com.galroza.savemoney.ui.dialog.ConfirmDialog;

class DialogMessageListener implements ConfirmDialog.ConfirmListener {
    final DialogActivity activity;

    DialogMessageListener(DialogActivity dialogActivity) {
        this.activity = dialogActivity;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        this.activity.toast("取消了");
    }

    @Override
    public void onConfirm(BaseDialog dialog) {
        this.activity.toast("确定了");
    }
}
