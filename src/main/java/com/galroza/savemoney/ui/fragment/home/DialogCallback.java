package com.galroza.savemoney.ui.fragment.home;

import com.hjq.base.BaseDialog;
import com.galroza.savemoney.ui.activity.PhoneResetActivity;
import com.galroza.savemoney.ui.dialog.ConfirmDialog;

/**
 * Confirm handler for the "phone not bound" dialog. It opens the phone reset page.
 */
class DialogCallback implements ConfirmDialog.ConfirmListener {
    final ErrorDialogRunnable owner;

    DialogCallback(ErrorDialogRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm(BaseDialog dialog) {
        // 跳转到手机号设置页
        owner.owner.owner.startActivity(PhoneResetActivity.class);
    }

    /**
     * Cancel does nothing. The dialog is built with no cancel text, so this path is not expected
     * to be used.
     */
    @Override
    public void onCancel(BaseDialog dialog) {

    }
}
