package com.galroza.savemoney.ui.fragment.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.hjq.base.BaseDialog;

/**
 * Click listener for "open QQ chat" button in contact dialog.
 * Launches QQ chat with the customer service QQ number.
 */
class QqChatListener implements BaseDialog.OnClickListener {

    final ContactDialogRunnable owner;

    QqChatListener(ContactDialogRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(BaseDialog dialog, View view) {
        // Open QQ chat URL
        String qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin=" + owner.parent.owner.serviceQq;
        owner.parent.owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(qqUrl)));
        dialog.dismiss();
    }
}
