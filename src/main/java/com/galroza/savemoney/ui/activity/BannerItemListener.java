/*
 * Banner click delegate that keeps a HomeGoodsH5Task as its owner. A tap on a banner item triggers
 * no action here.
 */
package com.galroza.savemoney.ui.activity;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

class BannerItemListener implements BGABanner.Delegate<ImageView, String> {

    final HomeGoodsH5Task owner;

    BannerItemListener(HomeGoodsH5Task owner) {
        this.owner = owner;
    }

    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
    }

}
