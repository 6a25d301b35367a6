package com.galroza.savemoney.ui.fragment.home;

import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.c_2;
import com.galroza.savemoney.R;

class BannerImageLoader4 implements BGABanner.Adapter<ImageView, String> {
    final BannerSetupTask2 owner;

    BannerImageLoader4(BannerSetupTask2 task) {
        owner = task;
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        ((com.bumptech.glide.l) ((com.bumptech.glide.l) ((com.bumptech.glide.l) ((com.bumptech.glide.l) c_2.a(owner.owner.context)
                .load(model).e(R.drawable.ic_hint_empty)).b(R.drawable.ic_hint_empty)).b()).f()).a(itemView);
    }
}
