/*
 * Shows the parsed order reply as a ToastDialog on the UI thread, taking the dialog type from the
 * status field.
 */
package com.galroza.savemoney.ui.activity;

import com.alibaba.fastjson.JSONObject;
import com.galroza.savemoney.ui.dialog.ToastDialog;

class OrderToastTask implements Runnable {
    final OrderResultCallback outer;
    final JSONObject object;

    OrderToastTask(OrderResultCallback orderResultCallback, JSONObject object) {
        this.outer = orderResultCallback;
        this.object = object;
    }

    @Override
    public void run() {
        // A status of ERROR in any case gets the ERROR type, and every other status gets FINISH;
        // both show the msg field.
        if (this.object.getString("status").equalsIgnoreCase("ERROR")) {
            new ToastDialog.Builder(this.outer.activity).setType(ToastDialog.Type.ERROR).setMessage(this.object.getString("msg")).show();
        } else {
            new ToastDialog.Builder(this.outer.activity).setType(ToastDialog.Type.FINISH).setMessage(this.object.getString("msg")).show();
        }
    }
}
