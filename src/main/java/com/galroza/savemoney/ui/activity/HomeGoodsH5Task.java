/*
 * Fills the goods detail screen on the UI thread from the objects handed over by
 * HomeGoodsDetailCallback. It loads the seller's icon into the image view and the description URL
 * into the web view, then initializes the web view. It then rebuilds bannerList from item.images
 * and attaches the banner's image adapter, page-change listener and item-click delegate. All
 * activity fields are reached through the owning callback.
 */
package com.galroza.savemoney.ui.activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import java.util.Arrays;

class HomeGoodsH5Task implements Runnable {
    final HomeGoodsDetailCallback owner;
    final JSONObject shop;
    final String url;
    final JSONObject item;

    HomeGoodsH5Task(HomeGoodsDetailCallback callback, JSONObject shop, String url, JSONObject item) {
        this.owner = callback;
        this.shop = shop;
        this.url = url;
        this.item = item;
    }

    @Override
    public void run() {
        Glide.with(this.owner.activity).load(this.shop.getString("shopIcon")).into(this.owner.activity.iv);
        this.owner.activity.webView.loadUrl(this.url);
        this.owner.activity.initWebView();
        JSONArray items = this.item.getJSONArray("images");
        // When images is missing or empty, bannerList is not cleared and keeps its previous
        // entries.
        if (items != null && items.size() > 0) {
            this.owner.activity.bannerList.clear();
            for (int i = 0; i < items.size(); i++) {
                this.owner.activity.bannerList.add("http:" + items.getString(i));
            }
        }
        // The second list is always three empty strings, whatever the number of images.
        this.owner.activity.mContentBanner.setData(this.owner.activity.bannerList, Arrays.asList(new String[]{"", "", ""}));
        this.owner.activity.mContentBanner.setAdapter(new H5BannerImageLoader(this));
        this.owner.activity.mContentBanner.getViewPager().setOnPageChangeListener(new BannerPageListener(this));
        this.owner.activity.mContentBanner.setDelegate(new BannerItemListener(this));
    }

}
