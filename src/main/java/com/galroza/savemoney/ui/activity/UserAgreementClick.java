package com.galroza.savemoney.ui.activity;

import android.content.Intent;
import android.view.View;

import com.hjq.base.BaseDialog;

/**
 * The service agreement link of the consent dialog: opens the user agreement (type 1).
 */
class UserAgreementClick implements BaseDialog.OnClickListener {
    final QidongActivity activity;

    UserAgreementClick(QidongActivity activity) {
        this.activity = activity;
    }

    /**
     * This listener opens the agreement screen but does not dismiss the dialog.
     */
    @Override
    public void onClick(BaseDialog dialog, View view) {
        Intent intent = new Intent(activity, UserActivity.class);
        // Type 1 makes UserActivity request the user agreement rather than the privacy policy.
        intent.putExtra("type", 1);
        activity.startActivity(intent);
    }
}
