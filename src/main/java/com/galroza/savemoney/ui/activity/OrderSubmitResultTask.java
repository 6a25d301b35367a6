/*
 * Runs on the UI thread with the parsed submit reply, so the dialog, the toast and finish() all
 * touch the activity from its own thread.
 */
package com.galroza.savemoney.ui.activity;

import com.alibaba.fastjson.JSONObject;
import com.galroza.savemoney.ui.dialog.ToastDialog;

/**
 * Result of submitting the order number; on success it toasts and closes the detail screen.
 */
class OrderSubmitResultTask implements Runnable {
    final OrderSubmitCallback outer;
    final JSONObject object;

    OrderSubmitResultTask(OrderSubmitCallback orderSubmitCallback, JSONObject object) {
        this.outer = orderSubmitCallback;
        this.object = object;
    }

    @Override
    public void run() {
        // Only a status equal to ERROR, in any letter case, is a failure; every other status is
        // taken as success.
        if (this.object.getString("status").equalsIgnoreCase("ERROR")) {
            new ToastDialog.Builder(this.outer.activity).setType(ToastDialog.Type.ERROR).setMessage(this.object.getString("msg")).show();
            // Returning keeps the screen open while the error dialog shows.
            return;
        }
        this.outer.activity.toast(this.object.getString("msg"));
        // The toast is shown before finish(), so the message stays visible as the screen closes.
        this.outer.activity.finish();
    }
}
