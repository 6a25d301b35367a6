/*
 * Confirm listener for the code-error dialog. Confirming opens SuperMyOrderActivity through the
 * activity reached from the owning CodeErrorDialogTask. Cancelling does nothing.
 */
package com.galroza.savemoney.ui.activity;

import com.hjq.base.BaseDialog;
import com.galroza.savemoney.ui.dialog.ConfirmDialog;

class MyOrderDialogListener implements ConfirmDialog.ConfirmListener {
    final CodeErrorDialogTask parent;

    MyOrderDialogListener(CodeErrorDialogTask parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirm(BaseDialog dialog) {
        parent.owner.activity.startActivity(SuperMyOrderActivity.class);
    }

    @Override
    public void onCancel(BaseDialog dialog) {
    }
}
