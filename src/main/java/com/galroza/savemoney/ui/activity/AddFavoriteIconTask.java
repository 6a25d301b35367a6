/*
 * Runs on the UI thread after a favorite is added: it shows the icon_heart1 drawable above the
 * tv_mark text, then reloads the pdd detail for the activity's current item.
 */
package com.galroza.savemoney.ui.activity;

import android.graphics.drawable.Drawable;

import com.galroza.savemoney.R;

class AddFavoriteIconTask implements Runnable {
    final HomeGoodsFavoriteCallback outer;

    AddFavoriteIconTask(HomeGoodsFavoriteCallback homeGoodsFavoriteCallback) {
        this.outer = homeGoodsFavoriteCallback;
    }

    @Override
    public void run() {
        Drawable drawable = this.outer.activity.getResources().getDrawable(R.mipmap.icon_heart1);
        // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
        // minimum width and height first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        this.outer.activity.tv_mark.setCompoundDrawables(null, drawable, null, null);
        this.outer.activity.loadPddDetail(this.outer.activity.pddItemId);
    }
}
