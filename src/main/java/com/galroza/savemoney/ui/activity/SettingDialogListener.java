/*
 * Connects the settings menu dialog to SettingActivity. A selection is forwarded with its position
 * and the item cast to String, so menu items must be strings. Cancelling keeps the interface's
 * default behaviour.
 */
package com.galroza.savemoney.ui.activity;

import com.hjq.base.BaseDialog;
import com.galroza.savemoney.ui.dialog.MenuDialog;

public final class SettingDialogListener implements MenuDialog.OnListener {
    public SettingDialogListener(SettingActivity activity) {
        this.activity = activity;
    }

    private final SettingActivity activity;

    @Override
    public void onCancel(BaseDialog dialog) {
        MenuDialog.OnListener.super.onCancel(dialog);
    }

    @Override
    public final void onSelected(BaseDialog dialog, int position, Object item) {
        activity.onMenuItemSelected(dialog, position, (String) item);
    }
}
