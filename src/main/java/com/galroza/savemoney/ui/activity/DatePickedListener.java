package com.galroza.savemoney.ui.activity;

import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.galroza.savemoney.ui.dialog.DatePickerDialog;

import java.util.Locale;

/**
 * Shows the picked date, as yyyy-MM-dd, in the start or end field of the order filter.
 */
class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    final TextView dateView;

    /**
     * The activity is not kept; only the target field is.
     */
    DatePickedListener(MyAndTeamOrderActivity activity, TextView dateView) {
        this.dateView = dateView;
    }

    @Override
    public void onDateSet(BaseDialog dialog, int year, int month, int day) {
        // Locale.US keeps ASCII digits. A single-digit month or day is zero-padded, so 3 becomes
        // 03.
        dateView.setText(String.format(Locale.US, "%d-%02d-%02d", year, month, day));
    }
}
