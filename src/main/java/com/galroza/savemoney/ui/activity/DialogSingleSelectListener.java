/*
 * On confirm, toasts the selected entries, printed from the position-to-text map through
 * HashMap.toString, for example {0=a, 2=c}; on cancel, shows a cancel message.
 */
package com.galroza.savemoney.ui.activity;

import com.hjq.base.BaseDialog;
import com.galroza.savemoney.ui.dialog.MultiSelectDialog;

import java.util.HashMap;

class DialogSingleSelectListener implements MultiSelectDialog.OnMultiSelectListener<String> {
    final DialogActivity activity;

    DialogSingleSelectListener(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(BaseDialog dialog, HashMap<Integer, String> data) {
        this.activity.toast("确定了" + data.toString());
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        this.activity.toast("取消了");
    }
}
