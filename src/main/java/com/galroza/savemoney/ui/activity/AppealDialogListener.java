/*
 * Click handler for a dialog on the order detail screen. It closes the dialog and opens the appeal
 * screen, passing the activity's orderNo as the "id" extra.
 */
package com.galroza.savemoney.ui.activity;

import android.content.Intent;
import android.view.View;

import com.hjq.base.BaseDialog;

class AppealDialogListener implements BaseDialog.OnClickListener {
    final OrderDetailActivity activity;

    AppealDialogListener(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    @Override
    public void onClick(BaseDialog dialog, View view) {
        dialog.dismiss();
        Intent intent = new Intent(this.activity, AppealActivity.class);
        // orderNo is set by OrderDetailShowTask. Until that task runs, this sends whatever orderNo
        // held before.
        intent.putExtra("id", this.activity.orderNo);
        this.activity.startActivity(intent);
    }
}
