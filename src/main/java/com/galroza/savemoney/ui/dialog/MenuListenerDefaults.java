/*
 * Gives a static onDismiss hook for menu listeners that does nothing.
 */
package com.galroza.savemoney.ui.dialog;

import com.hjq.base.BaseDialog;

public final class MenuListenerDefaults {

    public static void onDismiss(SelectDialog.MenuListener listener, BaseDialog dialog) {
    }
}
