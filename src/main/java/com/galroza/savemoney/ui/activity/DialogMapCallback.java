/*
 * Reports a multi-select dialog's result as a toast on DialogActivity: confirm shows the selected
 * entries, cancel shows a cancel notice.
 */
package com.galroza.savemoney.ui.activity;

import com.hjq.base.BaseDialog;
import com.galroza.savemoney.ui.dialog.MultiSelectDialog;

import java.util.HashMap;

class DialogMapCallback implements MultiSelectDialog.OnMultiSelectListener<String> {
    final DialogActivity dialogActivity;

    DialogMapCallback(DialogActivity dialogactivity) {
       dialogActivity = dialogactivity;
    }

    @Override
    public void onConfirm(BaseDialog dialog, HashMap<Integer, String> data) {
        // The map is printed with HashMap.toString, so selections keyed 1 and 3 appear as {1=b,
        // 3=d} after the confirm text.
        this.dialogActivity.toast("确定了" + data.toString());
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        this.dialogActivity.toast("取消了");
    }
}
