package com.galroza.savemoney.ui.activity;

import com.hjq.base.g_2;
import com.galroza.savemoney.ui.dialog.MultiChoiceDialog;

import java.util.HashMap;

/**
 * Multi-choice listener; the selected items come as position to text and are shown as one message.
 */
class DialogMapCallback implements MultiChoiceDialog.ChoiceListener<String> {
    final DialogActivity dialogActivity;

    DialogMapCallback(DialogActivity dialogactivity) {
       dialogActivity = dialogactivity;
    }

    @Override
    public void onConfirm(g_2 dialog, HashMap<Integer, String> data) {
        this.dialogActivity.showMessage("确定了" + data.toString());
    }

    @Override
    public void onCancel(g_2 dialog) {
        this.dialogActivity.showMessage("取消了");
    }
}
