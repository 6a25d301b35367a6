package com.galroza.savemoney.ui.activity;

import com.hjq.base.g_2;
import com.galroza.savemoney.ui.dialog.InputDialog;
import com.galroza.savemoney.ui.dialog.InputDialogDefaults;

/**
 * Sends a confirmed input back to the activity and uses the shared default behavior for cancel.
 */
public final class PersonalDataDialogListener implements InputDialog.OnListener {
    private final PersonalDataActivity activity;

    public PersonalDataDialogListener(PersonalDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(g_2 dialog) {
        InputDialogDefaults.onCancel(this, dialog);
    }

    @Override
    public final void onConfirm(g_2 dialog, String text) {
        activity.onInputConfirmed(dialog, text);
    }
}
