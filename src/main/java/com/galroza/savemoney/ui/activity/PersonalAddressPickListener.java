/*
 * Passes an address picked in AddressPickerDialog to PersonalDataActivity.savePersonalData along
 * with the dialog; a cancel falls back to the listener interface's default handling.
 */
package com.galroza.savemoney.ui.activity;

import com.hjq.base.BaseDialog;
import com.galroza.savemoney.ui.dialog.AddressPickerDialog;

public final class PersonalAddressPickListener implements AddressPickerDialog.OnAddressPickListener {
    private final PersonalDataActivity personalDataActivity;

    public PersonalAddressPickListener(PersonalDataActivity personaldataactivity) {
        personalDataActivity = personaldataactivity;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        AddressPickerDialog.OnAddressPickListener.super.onCancel(dialog);
    }

    @Override
    public final void onAddressPicked(BaseDialog dialog, String province, String city, String area) {
        personalDataActivity.savePersonalData(dialog, province, city, area);
    }
}
