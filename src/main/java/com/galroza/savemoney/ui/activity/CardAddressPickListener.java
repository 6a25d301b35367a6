/*
 * Receives the address chosen in an AddressPickerDialog for BindingCardActiviy. It stores the
 * province and city on the activity and shows all three parts together.
 */
package com.galroza.savemoney.ui.activity;

import com.hjq.base.BaseDialog;
import com.galroza.savemoney.ui.dialog.AddressPickerDialog;

class CardAddressPickListener implements AddressPickerDialog.OnAddressPickListener {

    final BindingCardActiviy activity;

    CardAddressPickListener(BindingCardActiviy activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressPicked(BaseDialog dialog, String province, String city, String county) {
        activity.province = province;
        activity.city = city;
        // The county is only displayed, not stored. The parts are joined with no separator, so the
        // label reads as one run-together string.
        activity.tv_address.setText(province + city + county);
    }

    @Override
    public void onCancel(BaseDialog dialog) {

    }

}
