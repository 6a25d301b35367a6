package com.galroza.savemoney.ui.activity;

import com.hjq.base.BaseDialog;
import com.galroza.savemoney.ui.dialog.MenuDialog;

/**
 * Shows the chosen appeal type; cancelling changes nothing.
 */
class AppealTypeListener implements MenuDialog.OnListener<String> {
    final AppealActivity activity;

    AppealTypeListener(AppealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(BaseDialog dialog, int position, String type) {
        activity.tv_type.setText(type);
    }
}
