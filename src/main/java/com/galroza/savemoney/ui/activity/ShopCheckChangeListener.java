/*
 * Reloads ShopActivity's goods from page 1 whenever the toggle changes, sending "1" when checked
 * and "0" when unchecked, together with the current sort type. The tab picks the source: tab 1
 * reloads tbGoods through loadTbGoods, and tab 2 reloads pddGoods through loadPddGoods.
 */
package com.galroza.savemoney.ui.activity;

import android.widget.CompoundButton;

class ShopCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final ShopActivity shopActivity;

    ShopCheckChangeListener(ShopActivity shopactivity) {
        shopActivity = shopactivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int tab = shopActivity.currentTab;
        if (isChecked) {
            // The list is cleared and the page reset to 1 before loading, so the reload starts
            // from the first page on an empty list.
            shopActivity.page = 1;
            // On any tab other than 1 or 2, only the page is reset and nothing is loaded.
            if (tab == 1) {
                if (shopActivity.tbGoods.size() > 0)
                    shopActivity.tbGoods.clear();
                shopActivity.loadTbGoods(shopActivity.sortType, "1", shopActivity.page);
            } else if (tab == 2) {
                if (shopActivity.pddGoods.size() > 0)
                    shopActivity.pddGoods.clear();
                shopActivity.loadPddGoods(shopActivity.sortType, "1", shopActivity.page);
            }
        } else {
            shopActivity.page = 1;
            if (tab == 1) {
                if (shopActivity.tbGoods.size() > 0)
                    shopActivity.tbGoods.clear();
                shopActivity.loadTbGoods(shopActivity.sortType, "0", shopActivity.page);
            } else if (tab == 2) {
                if (shopActivity.pddGoods.size() > 0)
                    shopActivity.pddGoods.clear();
                shopActivity.loadPddGoods(shopActivity.sortType, "0", shopActivity.page);
            }
        }
    }
}
