package com.galroza.savemoney.ui.activity;

import androidx.viewpager.widget.ViewPager;

/**
 * Shows which banner image is on screen, as "page/total".
 */
class BannerPageListener extends ViewPager.SimpleOnPageChangeListener {
    final HomeGoodsH5Task owner;

    BannerPageListener(HomeGoodsH5Task owner) {
        this.owner = owner;
    }

    @Override
    public void onPageSelected(int position) {
        // position counts from 0, so the first image reads "1/n"; n is the list size at that
        // moment.
        owner.owner.activity.tv_position.setText((position + 1) + "/" + owner.owner.activity.bannerList.size());
    }
}
