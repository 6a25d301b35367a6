/*
 * Loads the next goods page for ShopActivity and chooses the loader by platformType: 1 and 3 load
 * tb goods, 2 loads pdd goods, and any other value loads shop goods.
 */
package com.galroza.savemoney.ui.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class ShopLoadMoreListener implements OnLoadMoreListener {
    final ShopActivity activity;

    ShopLoadMoreListener(ShopActivity shopActivity) {
        this.activity = shopActivity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        // fewer than 10 items in the last page means there is nothing more to load
        int type = this.activity.platformType;
        if (type == 1 || type == 3) {
            // page is increased even when the last page was short, so it runs past the end until a
            // refresh resets it to 1.
            activity.page++;
            // Example: a last page of 7 goods leaves maxCount at 7, so no request is made; a page
            // of 10 fetches the next one.
            if (activity.maxCount < 10) {
                layout.finishLoadMore(500);
                return;
            }
            activity.loadTbGoods(activity.sortType, activity.isCoupon, activity.page);
            // finishLoadMore(500) ends the footer animation after 500 ms without waiting for the
            // request, whose callback arrives later.
            layout.finishLoadMore(500);
        } else if (type != 2) {
            activity.page++;
            if (activity.maxCount < 10) {
                layout.finishLoadMore(500);
                return;
            }
            activity.loadShopGoods(activity.title, activity.itemId, activity.sortType, activity.page);
            layout.finishLoadMore(500);
        } else {
            activity.page++;
            if (activity.maxCount < 10) {
                layout.finishLoadMore(500);
                return;
            }
            activity.loadPddGoods(activity.sortType, activity.isCoupon, activity.page);
            layout.finishLoadMore(500);
        }
    }
}
