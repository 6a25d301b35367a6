package com.galroza.savemoney.ui.fragment.home;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.c_2;
import com.galroza.savemoney.R;

/**
 * Loads banner images with Glide, showing ic_hint_empty while loading and on error.
 */
class BannerImageLoader2 implements BGABanner.Adapter<ImageView, String> {
    final BannerSetupTask task;

    BannerImageLoader2(BannerSetupTask task) {
        this.task = task;
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        c_2.a(task.callbackOwner.owner)
                .load(model)
                .e(R.drawable.ic_hint_empty)
                .b(R.drawable.ic_hint_empty)
                .b()
                .f()
                .a(itemView);
    }
}
