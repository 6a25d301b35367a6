/*
 * Fills each banner item with Glide, using the model string as the image source. The empty-hint
 * drawable shows while loading and on error.
 */
package com.galroza.savemoney.ui.activity;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.galroza.savemoney.R;

class H5BannerImageLoader implements BGABanner.Adapter<ImageView, String> {

    final HomeGoodsH5Task owner;

    H5BannerImageLoader(HomeGoodsH5Task owner) {
        this.owner = owner;
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        // The Glide context is the activity reached through the owning task's own owner.
        Glide.with(owner.owner.activity).load(model)
                .placeholder(R.drawable.ic_hint_empty).error(R.drawable.ic_hint_empty).centerCrop().dontAnimate().into(itemView);
    }

}
