/*
 * On the UI thread, builds and shows a ConfirmDialog with a fixed title and message and the app's
 * common confirm and cancel labels. PhoneBindDialogListener handles the buttons. LinkCallback
 * posts this when the reply status is not success.
 */
package com.galroza.savemoney.ui.fragment.home;

import com.galroza.savemoney.R;
import com.galroza.savemoney.ui.dialog.ConfirmDialog;

class PhoneBindPromptRunnable implements Runnable {
    final LinkCallback callback;

    PhoneBindPromptRunnable(LinkCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        new ConfirmDialog.ConfirmDialogBuilder(callback.owner.requireActivity())
                .setTitle("提示")
                .setMessage("未绑定手机号，是否去绑定手机号")
                .setConfirm(callback.owner.getString(R.string.common_confirm))
                .setCancel(callback.owner.getString(R.string.common_cancel))
                .setListener(new PhoneBindDialogListener(this))
                .show();
    }
}
