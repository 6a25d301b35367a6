/*
 * Runs on the UI thread after a favorite is cancelled: it sets the icon_heart2 drawable above
 * tv_mark, sized to its minimum bounds so that it is drawn, then reloads the pdd detail for
 * pddItemId.
 */
package com.galroza.savemoney.ui.activity;

import android.graphics.drawable.Drawable;

import com.galroza.savemoney.R;

class CancelFavoriteIconTask implements Runnable {
    final CancelFavoriteCallback callback;

    CancelFavoriteIconTask(CancelFavoriteCallback cancelFavoriteCallback) {
        this.callback = cancelFavoriteCallback;
    }

    @Override
    public void run() {
        Drawable drawable = this.callback.activity.getResources().getDrawable(R.mipmap.icon_heart2);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        this.callback.activity.tv_mark.setCompoundDrawables(null, drawable, null, null);
        this.callback.activity.loadPddDetail(this.callback.activity.pddItemId);
    }
}
