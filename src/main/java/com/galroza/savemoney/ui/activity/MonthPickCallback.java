/*
 * Month menu listener for SuperFansActivity; cancelling does nothing.
 */
package com.galroza.savemoney.ui.activity;

import com.hjq.base.BaseDialog;
import com.galroza.savemoney.ui.dialog.MenuDialog;

class MonthPickCallback implements MenuDialog.OnListener<String> {
    final SuperFansActivity activity;

    MonthPickCallback(SuperFansActivity outer) {
        this.activity = outer;
    }

    @Override
    public void onSelected(BaseDialog dialog, int position, String data) {
        // Menu positions are 0-based, so position 0 gives month 1, shown as 1月, before the fans
        // list is reloaded for that month.
        activity.month = position + 1;
        activity.tv_month.setText(activity.month+"月");
        activity.loadFans();
    }


    @Override
    public void onCancel(BaseDialog dialog) {
    }
}
