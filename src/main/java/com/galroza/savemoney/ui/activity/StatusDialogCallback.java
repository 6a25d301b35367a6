package com.galroza.savemoney.ui.activity;

import com.hjq.base.BaseDialog;
import com.galroza.savemoney.ui.dialog.CallbackInt;

public final class StatusDialogCallback implements CallbackInt.Callback {
    private final StatusActivity activity;

    public StatusDialogCallback(StatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallback(BaseDialog dialog) {
        CallbackInt.Callback.super.onCallback(dialog);
    }

    @Override
    public final void onResult(BaseDialog dialog,  int resultCode,  Object data) {
        activity.onStatusSelected(dialog, resultCode, data);
    }
}
