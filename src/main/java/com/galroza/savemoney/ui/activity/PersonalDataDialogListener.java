/*
 * Bridges InputDialog callbacks to PersonalDataActivity. Confirming forwards the dialog and the
 * entered text to onInputConfirmed, while cancelling keeps the interface's default handling.
 */
package com.galroza.savemoney.ui.activity;

import com.hjq.base.BaseDialog;
import com.galroza.savemoney.ui.dialog.InputDialog;

public final class PersonalDataDialogListener implements InputDialog.OnListener {
    private final PersonalDataActivity activity;

    public PersonalDataDialogListener(PersonalDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        InputDialog.OnListener.super.onCancel(dialog);
    }

    @Override
    public final void onConfirm(BaseDialog dialog, String text) {
        activity.onInputConfirmed(dialog, text);
    }
}
