package com.galroza.savemoney.ui.activity;

import com.hjq.base.g_2;
import com.galroza.savemoney.ui.dialog.PickerDialog;

/**
 * Picker listener that only reports the chosen position and text, or the cancel, as a message.
 */
class DialogItemChoiceCallback implements PickerDialog.PickListener<String> {
    final DialogActivity dialogActivity;

    DialogItemChoiceCallback(DialogActivity dialogactivity) {
        dialogActivity = dialogactivity;
    }

    @Override
    public void onPick(g_2 dialog, int position,String text) {
        this.dialogActivity.showMessage("位置：" + position + "，文本：" + text);
    }

    @Override
    public void onCancel(g_2 dialog) {
        this.dialogActivity.showMessage("取消了");
    }
}
