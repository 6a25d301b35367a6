// Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan.android.trade.page).
package com.alibaba.baichuan.android.trade.page;

/**
 * A Taobao shop page.
 */
public class AlibcShopPage extends AlibcBasePage {

    private final String shopId;

    public AlibcShopPage(String shopId) {
        this.shopId = shopId;
    }

    @Override
    public String toString() {
        return "shop " + shopId;
    }
}
