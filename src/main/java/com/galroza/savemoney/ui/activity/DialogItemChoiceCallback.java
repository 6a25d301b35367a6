/*
 * Reports a menu dialog's outcome to the user by toasting through the DialogActivity it holds: the
 * chosen row's position and text, or a cancel notice.
 */
package com.galroza.savemoney.ui.activity;

import com.hjq.base.BaseDialog;
import com.galroza.savemoney.ui.dialog.MenuDialog;

class DialogItemChoiceCallback implements MenuDialog.OnListener<String> {
    /**
     * Holds the activity only to reach its toast method.
     */
    final DialogActivity dialogActivity;

    DialogItemChoiceCallback(DialogActivity dialogactivity) {
        dialogActivity = dialogactivity;
    }

    @Override
    public void onSelected(BaseDialog dialog, int position,String text) {
        this.dialogActivity.toast("位置：" + position + "，文本：" + text);
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        this.dialogActivity.toast("取消了");
    }
}
