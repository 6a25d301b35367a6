/*
 * Menu choice handler on the appeal detail screen. The chosen text is shown in tv_type, and the
 * position sets the activity's status: position 0 gives 2, and position 1 gives 3.
 */
package com.galroza.savemoney.ui.activity;

import com.hjq.base.BaseDialog;
import com.galroza.savemoney.ui.dialog.MenuDialog;

class ShensuTypePickerListener implements MenuDialog.OnListener<String> {
    final ShensuDetailActivity activity;

    ShensuTypePickerListener(ShensuDetailActivity shensuDetailActivity) {
        this.activity = shensuDetailActivity;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
    }

    @Override
    public void onSelected(BaseDialog dialog, int position, String text) {
        this.activity.tv_type.setText(text);
        // Any other position updates the text but leaves status unchanged; cancelling changes
        // nothing.
        if (position == 0) {
            this.activity.status = 2;
        } else if (position == 1) {
            this.activity.status = 3;
        }
    }
}
