package com.galroza.savemoney.ui.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more moves to the next page but fetches only if the last page was full.
 */
class ShopLoadMoreListener implements OnLoadMoreListener {
    final ShopActivity activity;

    ShopLoadMoreListener(ShopActivity shopActivity) {
        this.activity = shopActivity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        // fewer than 10 items in the last page means there is nothing more to load
        int i = this.activity.platformType;
        if (i == 1 || i == 3) {
            ShopActivity shopActivity = this.activity;
            // The page counter goes up even when nothing is fetched, so it can run ahead of the
            // loaded data.
            shopActivity.page++;
            // 10 is treated as a full page; for example, 7 items last time means the end of the
            // list, and nothing more is requested.
            if (shopActivity.maxCount < 10) {
                layout.finishLoadMore(500);
                return;
            }
            shopActivity.loadTbGoods(shopActivity.sortType, shopActivity.isCoupon, shopActivity.page);
            layout.finishLoadMore(500);
        } else if (i != 2) {
            ShopActivity shopActivity = this.activity;
            shopActivity.page++;
            if (shopActivity.maxCount < 10) {
                layout.finishLoadMore(500);
                return;
            }
            shopActivity.loadShopGoods(shopActivity.title, shopActivity.itemId, shopActivity.sortType, shopActivity.page);
            layout.finishLoadMore(500);
        } else {
            ShopActivity shopActivity = this.activity;
            shopActivity.page++;
            if (shopActivity.maxCount < 10) {
                layout.finishLoadMore(500);
                return;
            }
            shopActivity.loadPddGoods(shopActivity.sortType, shopActivity.isCoupon, shopActivity.page);
            layout.finishLoadMore(500);
        }
    }
}
