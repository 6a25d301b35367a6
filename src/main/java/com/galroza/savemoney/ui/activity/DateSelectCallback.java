/*
 * Date-picker listener for DialogActivity that toasts the chosen date and its epoch-millisecond
 * timestamp, or a cancel notice.
 */
package com.galroza.savemoney.ui.activity;

import com.hjq.base.BaseDialog;
import com.galroza.savemoney.R;
import com.galroza.savemoney.ui.dialog.DatePickerDialog;

import java.util.Calendar;

class DateSelectCallback implements DatePickerDialog.OnDateSetListener {
    final DialogActivity activity;

    DateSelectCallback(DialogActivity outer) {
        this.activity = outer;
    }

    @Override
    public void onDateSet(BaseDialog dialog, int year, int month, int day) {
        activity.toast(year + activity.getString(R.string.common_year) + month + activity.getString(R.string.common_month) + day + activity.getString(R.string.common_day));
        Calendar cl = Calendar.getInstance();
        cl.set(Calendar.YEAR,year);
        // The picked month is treated as 1-based while Calendar.MONTH is 0-based, so 3 becomes 2
        // (March). Hour, minute and second keep the current time's values, so the timestamp is not
        // midnight.
        cl.set(Calendar.MONTH,month-1);
        cl.set(Calendar.DAY_OF_MONTH,day);
        activity.toast("时间戳："+cl.getTimeInMillis());

    }

    @Override
    public void onCancel(BaseDialog dialog) {
        activity.toast("取消了");
    }
}
