package com.galroza.savemoney.ui.activity;

import com.hjq.base.g_2;
import com.galroza.savemoney.ui.dialog.BaseDialog;
import com.galroza.savemoney.ui.dialog.BaseDialogListeners;

/**
 * Forwards the personal data dialog events; cancel goes to the shared default handler and submit
 * to the activity's save method.
 */
public final class PersonalDataDialogListener2 implements BaseDialog.ChangeListener {
    private final PersonalDataActivity personalDataActivity;

    public PersonalDataDialogListener2(PersonalDataActivity personaldataactivity) {
        personalDataActivity = personaldataactivity;
    }

    @Override
    public void onCancel(g_2 dialog) {
        BaseDialogListeners.onCancel(this, dialog);
    }

    @Override
    public final void onSubmit(g_2 dialog, String ok, String num, String name) {
        // The three strings are passed on unchanged in the same order the dialog supplies them.
        personalDataActivity.savePersonalData(dialog, ok, num, name);
    }
}
