/*
 * Button listener for the dialog that PhoneBindPromptRunnable shows. Cancel does nothing here.
 * Confirm starts an activity from the HomeJxFragment reached through the prompt and its
 * LinkCallback.
 */
package com.galroza.savemoney.ui.fragment.home;

import com.galroza.savemoney.ui.activity.PhoneResetActivity;
import com.galroza.savemoney.ui.dialog.ConfirmDialog;

class PhoneBindDialogListener implements ConfirmDialog.ConfirmListener {
    final PhoneBindPromptRunnable prompt;

    PhoneBindDialogListener(PhoneBindPromptRunnable prompt) {
        this.prompt = prompt;
    }

    @Override
    public void onCancel(com.hjq.base.BaseDialog dialog) {

    }

    @Override
    public void onConfirm(com.hjq.base.BaseDialog dialog) {
        // 跳转到绑定手机页面
        prompt.callback.owner.startActivity(PhoneResetActivity.class);
    }
}
