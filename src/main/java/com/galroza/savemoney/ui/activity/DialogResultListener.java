/*
 * Toasts an input dialog's outcome on DialogActivity: the typed content on confirm, a cancel
 * notice on cancel.
 */
package com.galroza.savemoney.ui.activity;

import com.hjq.base.BaseDialog;
import com.galroza.savemoney.ui.dialog.InputDialog;

class DialogResultListener implements InputDialog.OnListener {
    final DialogActivity dialogActivity;

    DialogResultListener(DialogActivity dialogactivity) {
        dialogActivity = dialogactivity;
    }

    @Override
    public void onConfirm(BaseDialog dialog, String content) {
        // The content is shown exactly as the dialog hands it over; an empty entry still produces
        // the confirm toast.
        this.dialogActivity.toast("确定了：" + content);
    }
    @Override
    public void onCancel(BaseDialog dialog) {
        this.dialogActivity.toast("取消了");
    }
}
