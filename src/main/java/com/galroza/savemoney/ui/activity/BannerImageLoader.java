/*
 * Fills each BGABanner page by loading the page's image address with Glide, using the activity
 * reached through the owning TbDetailUpdater's callback, and showing the empty-hint drawable while
 * loading or on error.
 */
package com.galroza.savemoney.ui.activity;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.galroza.savemoney.R;

class BannerImageLoader implements BGABanner.Adapter<ImageView, String> {
    final TbDetailUpdater owner;

    BannerImageLoader(TbDetailUpdater owner) {
        this.owner = owner;
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        Glide.with(owner.callback.activity).load(model)
                .placeholder(R.drawable.ic_hint_empty)
                .error(R.drawable.ic_hint_empty)
                .centerCrop()
                .dontAnimate()
                .into(itemView);
    }
}
