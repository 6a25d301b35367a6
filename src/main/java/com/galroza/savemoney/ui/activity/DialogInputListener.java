/*
 * On confirm, shows a toast with the text entered in an input dialog; on cancel, shows a cancel
 * message.
 */
package com.galroza.savemoney.ui.activity;

import com.hjq.base.BaseDialog;
import com.galroza.savemoney.ui.dialog.InputDialog;

class DialogInputListener implements InputDialog.OnListener {
    final DialogActivity activity;

    DialogInputListener(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(BaseDialog dialog, String content) {
        this.activity.toast(content);
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        this.activity.toast("取消了");
    }
}
