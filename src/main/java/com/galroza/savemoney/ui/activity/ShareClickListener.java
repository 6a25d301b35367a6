/*
 * Click listener that holds a ShareShopActivity reference; its onClick performs no action.
 */
package com.galroza.savemoney.ui.activity;

import android.view.View;

class ShareClickListener implements View.OnClickListener {

    final ShareShopActivity activity;

    ShareClickListener(ShareShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }

}
