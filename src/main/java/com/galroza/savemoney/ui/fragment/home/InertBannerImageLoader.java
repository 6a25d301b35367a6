/*
 * Loads each banner's URL string into its ImageView with Glide, centre-cropped and with no fade.
 * It shows ic_hint_empty both while the image loads and when loading fails.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.galroza.savemoney.R;

class InertBannerImageLoader implements BGABanner.Adapter<ImageView, String> {
    final InertBannerSetupTask task;

    InertBannerImageLoader(InertBannerSetupTask task) {
        this.task = task;
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        // Glide is bound to the fragment reached through the setup task, so each load follows that
        // fragment's lifecycle.
        Glide.with(task.callbackOwner.fragment)
                .load(model)
                .placeholder(R.drawable.ic_hint_empty)
                .error(R.drawable.ic_hint_empty)
                .centerCrop()
                .dontAnimate()
                .into(itemView);
    }
}
