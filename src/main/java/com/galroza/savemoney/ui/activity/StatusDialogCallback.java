/*
 * Menu dialog listener. It passes each selection, with the dialog, position and data, to
 * StatusActivity.onStatusSelected, and keeps the interface's default cancel behaviour.
 */
package com.galroza.savemoney.ui.activity;

import com.hjq.base.BaseDialog;
import com.galroza.savemoney.ui.dialog.MenuDialog;

public final class StatusDialogCallback implements MenuDialog.OnListener {
    private final StatusActivity activity;

    public StatusDialogCallback(StatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        MenuDialog.OnListener.super.onCancel(dialog);
    }

    @Override
    public final void onSelected(BaseDialog dialog,  int position,  Object data) {
        activity.onStatusSelected(dialog, position, data);
    }
}
