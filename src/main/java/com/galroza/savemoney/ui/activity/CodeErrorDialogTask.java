/*
 * Shows a confirm dialog on the UI thread when an order fails with code 2007: the server's msg is
 * the message, and MyOrderDialogListener gets this task to reach its owner.
 */
package com.galroza.savemoney.ui.activity;

import com.alibaba.fastjson.JSONObject;
import com.galroza.savemoney.R;
import com.galroza.savemoney.ui.dialog.ConfirmDialog;

class CodeErrorDialogTask implements Runnable {
    final OrderResponseCallback owner;
    final JSONObject json;

    CodeErrorDialogTask(OrderResponseCallback owner, JSONObject json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        new ConfirmDialog.ConfirmDialogBuilder(owner.activity).setTitle("提示").setMessage(json.getString("msg"))
                .setConfirm("去完成").setCancel(owner.activity.getString(R.string.common_cancel))
                .setListener(new MyOrderDialogListener(this)).show();
    }
}
