package com.galroza.savemoney.ui.activity;

import com.hjq.base.g_2;
import com.galroza.savemoney.ui.dialog.SelectDialog;

/**
 * Shows the chosen bank name; cancelling changes nothing.
 */
class CardBankPickListener implements SelectDialog.OnSelectListener<String> {

    final BindingCardActiviy activity;

    CardBankPickListener(BindingCardActiviy activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(g_2 dialog, int position, String string) {
        activity.backName.setText(string);
    }

    @Override
    public void onCancel(g_2 dialog) {

    }

}
