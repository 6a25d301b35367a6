/*
 * Fills each slide of a BGABanner whose model is a plain image URL string, loading it into the
 * slide's ImageView with Glide.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.galroza.savemoney.R;

class BannerStringImageLoader implements BGABanner.Adapter<ImageView, String> {

    final HomeBannerUpdater owner;

    BannerStringImageLoader(HomeBannerUpdater owner) {
        this.owner = owner;
    }


    @Override
    public void fillBannerItem(BGABanner bgaBanner, ImageView itemView, String model, int position) {
        itemView.setScaleType(ImageView.ScaleType.FIT_XY);

        // The context comes from owner.callback.fragment's attached activity. A failed load falls
        // back to the same empty-hint drawable used as the placeholder.
        Glide.with(owner.callback.fragment.getAttachActivity())
                .load(model)
                .placeholder(R.drawable.ic_hint_empty)
                .error(R.drawable.ic_hint_empty)
                .centerCrop()
                .dontAnimate()
                .into(itemView);

    }
}
