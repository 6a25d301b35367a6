/*
 * UI-thread step that runs after a favorite is removed. It sets the mark label's top icon to
 * icon_heart2 and reloads the shop detail for the activity's current itemId.
 */
package com.galroza.savemoney.ui.activity;

import android.graphics.drawable.Drawable;

import com.galroza.savemoney.R;

class UnfavoriteMarkTask implements Runnable {
    final HomeGoodsUnfavoriteCallback owner;

    UnfavoriteMarkTask(HomeGoodsUnfavoriteCallback homeGoodsUnfavoriteCallback) {
        owner = homeGoodsUnfavoriteCallback;
    }

    @Override
    public void run() {
        Drawable drawable = owner.activity.getResources().getDrawable(R.mipmap.icon_heart2);
        // Bounds must be set because setCompoundDrawables draws with them; without them the icon
        // has zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        owner.activity.tv_mark.setCompoundDrawables(null, drawable, null, null);
        owner.activity.loadShopDetail(owner.activity.itemId);
    }
}
