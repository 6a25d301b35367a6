package com.galroza.savemoney.ui.fragment.home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import modules.ui.toast.ToastHelper;

import com.hjq.base.BaseDialog;
import com.galroza.savemoney.R;

/**
 * Click listener for "copy to clipboard" button in contact dialog.
 * Copies the customer service WeChat id to the system clipboard.
 */
class ClipboardCopyListener implements BaseDialog.OnClickListener {

    final ContactDialogRunnable owner;

    ClipboardCopyListener(ContactDialogRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(BaseDialog dialog, View view) {
        // getSystemService(Class) needs API 23 or later.
        ClipboardManager clipboardManager = owner.parent.owner.getSystemService(ClipboardManager.class);
        // The copied text is the WeChat id that ContactInfoCallback stored in the field named
        // serviceWechat.
        ClipData clipData = ClipData.newPlainText("url", owner.parent.owner.serviceWechat);
        clipboardManager.setPrimaryClip(clipData);
        ToastHelper.show(R.string.share_platform_copy_hint);
        dialog.dismiss();
    }
}
