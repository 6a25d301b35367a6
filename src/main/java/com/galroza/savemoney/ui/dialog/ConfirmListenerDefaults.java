package com.galroza.savemoney.ui.dialog;

import com.hjq.base.BaseDialog;

/**
 * Holds a static helper whose body does nothing with the listener or the dialog it receives.
 */
public final class ConfirmListenerDefaults {

    // 监听器的默认空实现
    public static void onCancel(ConfirmDialog.ConfirmListener listener, BaseDialog dialog) {
    }
}
