/*
 * UI-thread step that runs after an item is added to favorites. It sets the mark label's top icon
 * to icon_heart1 and reloads the shop detail for the activity's current itemId.
 */
package com.galroza.savemoney.ui.activity;

import android.graphics.drawable.Drawable;

import com.galroza.savemoney.R;

class FavoriteMarkTask implements Runnable {
    final HomeGoodsAddFavoriteCallback owner;

    FavoriteMarkTask(HomeGoodsAddFavoriteCallback homeGoodsAddFavoriteCallback) {
        owner = homeGoodsAddFavoriteCallback;
    }

    @Override
    public void run() {
        Drawable drawable = owner.activity.getResources().getDrawable(R.mipmap.icon_heart1);
        // setCompoundDrawables draws with the drawable's own bounds, so without this call the icon
        // would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        owner.activity.tv_mark.setCompoundDrawables(null, drawable, null, null);
        owner.activity.loadShopDetail(owner.activity.itemId);
    }
}
