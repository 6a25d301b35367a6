/*
 * Fills each slide of a BGABanner from a MiddleBannerBean by loading its URL into the slide's
 * ImageView with Glide. The Glide context is the attached activity of the fragment reached through
 * owner.callback.fragment.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.galroza.savemoney.R;
import com.galroza.savemoney.entity.MiddleBannerBean;

class BannerImageLoader implements BGABanner.Adapter<ImageView, MiddleBannerBean> {

    final HomeBannerUpdater owner;

    BannerImageLoader(HomeBannerUpdater owner) {
        this.owner = owner;
    }

    @Override
    public void fillBannerItem(BGABanner bgaBanner,
                  ImageView itemView, MiddleBannerBean model, int position) {
        itemView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The same empty-hint drawable is used as the placeholder while loading and as the error
        // image, so a bad URL leaves the slide showing that hint.
        Glide.with(owner.callback.fragment.getAttachActivity())
                .load(model.getUrl())
                .placeholder(R.drawable.ic_hint_empty)
                .error(R.drawable.ic_hint_empty)
                .centerCrop()
                .dontAnimate()
                .into(itemView);

    }
}
