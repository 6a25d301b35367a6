/*
 * Runs on the UI thread after HomeJxDataCallback has parsed the home data. It copies the parsed
 * lists into HomeJxFragment's adapter-backed lists and notifies the three adapters. It then fills
 * both banners: banner2 from the fragment's bottomBanners and mContentBanner from the URL list.
 * Last, it closes the loading dialog if that dialog is still showing.
 */
package com.galroza.savemoney.ui.fragment.home;

import java.util.Arrays;
import java.util.List;

class HomeBannerUpdater implements Runnable {
    final HomeJxDataCallback callback;
    /**
     * Middle-banner image URLs, in the same order as fragment.middleBanners, so a tapped banner
     * position maps back to the matching bean.
     */
    final List bannerUrls;
    final List entries;
    final List guessLike;
    final List niceItems;

    HomeBannerUpdater(HomeJxDataCallback callback, List bannerUrls, List entries, List guessLike, List niceItems) {
        this.callback = callback;
        this.bannerUrls = bannerUrls;
        this.entries = entries;
        this.guessLike = guessLike;
        this.niceItems = niceItems;
    }

    @Override
    public void run() {
        // The lists are replaced here, on the UI thread that their adapters read them on, and only
        // on success, so a failed request keeps the old content on screen.
        callback.fragment.entries.clear();
        callback.fragment.entries.addAll(entries);
        callback.fragment.youzhihaowuList.clear();
        callback.fragment.youzhihaowuList.addAll(niceItems);
        callback.fragment.guessLikeList.clear();
        callback.fragment.guessLikeList.addAll(guessLike);
        // By this point entries holds the hot categories, youzhihaowuList the nice_items and
        // guessLikeList the guess-like beans, so each adapter redraws its own list.
        callback.fragment.productAdapter.notifyDataSetChanged();
        callback.fragment.categoryAdapter.notifyDataSetChanged();
        callback.fragment.guessLikeAdapter.notifyDataSetChanged();

        callback.fragment.banner2.setData(callback.fragment.bottomBanners, Arrays.asList(new String[] {
                "", "", ""
        }));
        callback.fragment.banner2.setAdapter(new BannerImageLoader(this));
        callback.fragment.mContentBanner.setData(bannerUrls, Arrays.asList(new String[] {
                "", "", ""
        }));
        callback.fragment.mContentBanner.setAdapter(new BannerStringImageLoader(this));
        // Taps on the middle banner are looked up by position in fragment.middleBanners, which the
        // callback assigned before posting this runnable.
        callback.fragment.mContentBanner.setDelegate(new MiddleBannerClickListener(this));
        // On success the dialog is closed only here. The failure path closes it in
        // HomeJxDataCallback.onFailure.
        if (callback.fragment.loadingDialog.isShowing()) {
            callback.fragment.loadingDialog.dismiss();
        }

    }
}
