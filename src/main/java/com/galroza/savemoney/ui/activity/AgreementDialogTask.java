/*
 * Shows the agreement text from OrderAgreementCallback in a dialog on the UI thread. The cancel
 * icon only dismisses the dialog. The OK button hands off to TaobaoOpenDialogListener, which
 * receives this task so it can reach the page and the text.
 */
package com.galroza.savemoney.ui.activity;

import android.widget.ImageView;

import com.hjq.base.BaseDialog;
import com.galroza.savemoney.R;

class AgreementDialogTask implements Runnable {
    final OrderAgreementCallback pageHolder;
    final String agreementText;

    AgreementDialogTask(OrderAgreementCallback pageHolder, String agreementText) {
        this.pageHolder = pageHolder;
        this.agreementText = agreementText;
    }

    @Override
    public void run() {
        new BaseDialog.Builder<>(this.pageHolder.activity).setContentView(R.layout.dialog_custom2).setText(R.id.web_view, this.agreementText)
                .setOnClickListener(R.id.iv_cancel, (BaseDialog.OnClickListener<ImageView>) (dialog, view) -> dialog.dismiss()).setOnClickListener(R.id.tv_ok, new TaobaoOpenDialogListener(this)).show();
    }
}
