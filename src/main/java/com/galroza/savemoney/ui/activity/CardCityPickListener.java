/*
 * Shows the province and city picked from an AddressPickerDialog in BindingCardActiviy's tv_city.
 * Unlike CardAddressPickListener, it stores nothing on the activity and drops the area.
 */
package com.galroza.savemoney.ui.activity;

import com.hjq.base.BaseDialog;
import com.galroza.savemoney.ui.dialog.AddressPickerDialog;

class CardCityPickListener implements AddressPickerDialog.OnAddressPickListener {

    final BindingCardActiviy activity;

    CardCityPickListener(BindingCardActiviy activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressPicked(BaseDialog dialog, String province, String city, String area) {
        activity.tv_city.setText(province + city);
    }

    @Override
    public void onCancel(BaseDialog dialog) {

    }

}
