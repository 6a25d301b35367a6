/*
 * Time dialog handler. Confirming shows the chosen time as text, then as a millisecond timestamp
 * for that time on today's date. Cancelling shows a toast.
 */
package com.galroza.savemoney.ui.activity;

import com.hjq.base.BaseDialog;
import com.galroza.savemoney.R;
import com.galroza.savemoney.ui.dialog.TimeDialog;

import java.util.Calendar;

class TimePickerCallback implements TimeDialog.TimeSelectListener {
    final DialogActivity activity;

    TimePickerCallback(DialogActivity dialogActivity) {
        this.activity = dialogActivity;
    }

    @Override
    public void onConfirm(BaseDialog dialog, int hour, int minute, int second) {
        // Example: 9, 5, 30 becomes 9, the hour label, 5, the minute label, 30 and the second
        // label, with no zero padding.
        this.activity.toast(hour + this.activity.getString(R.string.common_hour) + minute + this.activity.getString(R.string.common_minute) + second + this.activity.getString(R.string.common_second));
        Calendar calendar = Calendar.getInstance();
        // The date stays today and milliseconds keep their current value.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        // getTimeInMillis gives epoch milliseconds for that time in the device's default time
        // zone.
        this.activity.toast("时间戳：" + calendar.getTimeInMillis());
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        this.activity.toast("取消了");
    }
}
