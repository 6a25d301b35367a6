/*
 * Receives the give-up reason picked from the menu and submits it for the order at the stored
 * position. Cancelling the menu does nothing.
 */
package com.galroza.savemoney.ui.fragment.home;

import com.hjq.base.BaseDialog;
import com.galroza.savemoney.ui.dialog.MenuDialog;

class DialogSelectCallback implements MenuDialog.OnListener<String> {
    final ItemClickDialogListener listener;
    final int position;

    DialogSelectCallback(ItemClickDialogListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onSelected(BaseDialog dialog, int selectedIndex, String selectedOption) {
        // The order is looked up by position only when an option is picked, so it is the order
        // held at that index at that moment.
        listener.fragment.submitGiveUp(listener.fragment.orders.get(position).getNo(), selectedOption);

    }

    @Override
    public void onCancel(BaseDialog dialog) {

    }
}
