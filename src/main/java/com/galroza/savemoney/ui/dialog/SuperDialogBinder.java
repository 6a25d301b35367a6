package com.galroza.savemoney.ui.dialog;

import com.galroza.savemoney.ui.dialog.BaseDialog;

public final class SuperDialogBinder {

    /**
     * The body is empty, so a call leaves both listener and dialog untouched.
     */
    public static void attachListener(SelectDialog.MenuListener listener, BaseDialog dialog) {
    }
}
