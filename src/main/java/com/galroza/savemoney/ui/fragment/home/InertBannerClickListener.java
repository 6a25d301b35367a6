/*
 * Receives taps on the content banner items that InertBannerSetupTask sets up. It takes no action
 * on them.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

class InertBannerClickListener implements BGABanner.Delegate<ImageView, String> {
    final InertBannerSetupTask task;

    InertBannerClickListener(InertBannerSetupTask bannerSetupTask) {
        this.task = bannerSetupTask;
    }

    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {

    }
}
