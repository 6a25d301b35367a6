package com.galroza.savemoney.ui.activity;

import com.hjq.base.g_2;
import com.galroza.savemoney.ui.dialog.InputDialog;

/**
 * Input dialog listener that echoes the entered text or a cancel notice as a toast.
 */
class DialogInputListener implements InputDialog.OnInputListener {
    final DialogActivity activity;

    DialogInputListener(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInput(g_2 dialog, String content) {
        // Empty input is shown as an empty toast; nothing is filtered.
        this.activity.toast((CharSequence) content);
    }

    @Override
    public void onCancel(g_2 dialog) {
        this.activity.toast((CharSequence) "取消了");
    }
}
