/*
 * Pull-to-refresh handler for ShopActivity: it resets page to 1 and reloads using the current sort
 * and coupon settings, or the title and item id for shop goods. platformType 1 or 3 uses
 * loadTbGoods, 2 uses loadPddGoods, and any other value uses loadShopGoods.
 */
package com.galroza.savemoney.ui.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class ShopRefreshListener implements OnRefreshListener {
    final ShopActivity activity;

    ShopRefreshListener(ShopActivity shopActivity) {
        this.activity = shopActivity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        // the platform type decides which goods list is reloaded from the first page
        int type = this.activity.platformType;
        if (type == 1 || type == 3) {
            // Page 1 matters because the goods and pdd refresh tasks clear their list only when
            // the page index is 1, so results replace the list instead of appending.
            this.activity.page = 1;
            this.activity.loadTbGoods(this.activity.sortType, this.activity.isCoupon, this.activity.page);
            // The spinner closes after 500 ms whether or not the request has returned.
            layout.finishRefresh(500);
        } else if (type != 2) {
            this.activity.page = 1;
            this.activity.loadShopGoods(this.activity.title, this.activity.itemId, this.activity.sortType, this.activity.page);
            layout.finishRefresh(500);
        } else {
            this.activity.page = 1;
            this.activity.loadPddGoods(this.activity.sortType, this.activity.isCoupon, this.activity.page);
            layout.finishRefresh(500);
        }
    }
}
