/*
 * Runs on the UI thread once ContactInfoCallback has stored serviceQq and serviceWechat on its
 * MineFragment, and shows a dialog listing both, with cancel, QQ chat and copy buttons wired up.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.galroza.savemoney.R;

/**
 * Runnable posted to the UI thread by ContactInfoCallback.
 * Shows contact dialog with QQ and WeChat info.
 */
class ContactDialogRunnable implements Runnable {

    final ContactInfoCallback parent;

    ContactDialogRunnable(ContactInfoCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        BaseDialog.Builder dialogBuilder = new BaseDialog.Builder<>(parent.owner.getAttachActivity());

        // The QQ chat and copy listeners get this runnable, so when clicked they read the same two
        // fields through parent.owner.
        dialogBuilder.setContentView(R.layout.dialog_home1)
                .setText(R.id.tv_qq, "客服QQ：" + parent.owner.serviceQq)
                .setText(R.id.tv_phone, "客服微信号：" + parent.owner.serviceWechat)
                .setOnClickListener(R.id.tv_cancel, (BaseDialog.OnClickListener<TextView>) (dialog, view) -> dialog.dismiss())
                .setOnClickListener(R.id.tv_contrat, new QqChatListener(this))
                .setOnClickListener(R.id.tv_copy, new ClipboardCopyListener(this))
                .show();
    }
}
