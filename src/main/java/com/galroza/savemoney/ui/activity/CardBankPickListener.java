/*
 * Puts the bank name chosen from a MenuDialog into BindingCardActiviy's backName view. The list
 * position is ignored, and cancelling leaves the text as it was.
 */
package com.galroza.savemoney.ui.activity;

import com.hjq.base.BaseDialog;
import com.galroza.savemoney.ui.dialog.MenuDialog;

class CardBankPickListener implements MenuDialog.OnListener<String> {

    final BindingCardActiviy activity;

    CardBankPickListener(BindingCardActiviy activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(BaseDialog dialog, int position, String bank) {
        activity.backName.setText(bank);
    }

    @Override
    public void onCancel(BaseDialog dialog) {

    }

}
