package com.galroza.savemoney.ui.activity;

import com.hjq.base.g_2;
import com.galroza.savemoney.ui.dialog.CityPickerDialog;

/**
 * Shows province and city together; the area is dropped.
 */
class CardCityPickListener implements CityPickerDialog.OnCityPickListener {

    final BindingCardActiviy activity;

    CardCityPickListener(BindingCardActiviy activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressPicked(g_2 dialog, String province, String city, String area) {
        activity.tv_city.setText(province + city);
    }

    @Override
    public void onCancel(g_2 dialog) {

    }

}
