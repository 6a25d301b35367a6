/*
 * Banner adapter that loads each model string into its ImageView with Glide, scoped to the
 * fragment reached through the setup task. Images are centre-cropped without animation, and
 * ic_hint_empty shows while loading and on failure.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.galroza.savemoney.R;

class TopBannerImageLoader implements BGABanner.Adapter<ImageView, String> {
    final TopBannerSetupTask owner;

    TopBannerImageLoader(TopBannerSetupTask task) {
        owner = task;
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        Glide.with(owner.owner.fragment)
                .load(model).placeholder(R.drawable.ic_hint_empty).error(R.drawable.ic_hint_empty).centerCrop().dontAnimate().into(itemView);
    }
}
