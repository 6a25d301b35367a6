package com.galroza.savemoney.ui.fragment.home;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs on the UI thread: fills the content banner and passes the parsed home data on to the fragment.
 */
class InertBannerSetupTask implements Runnable {
    /**
     * Built on the network thread and run on the UI thread. fragment.bannerUrls must already be
     * filled.
     */
    final InertBannerHomeIndexCallback callbackOwner;
    /**
     * Holds the whole "data" object of the response, not a single banner entry; buildTabs reads
     * it.
     */
    final JSONObject banner;
    final List hotCats;
    final List classifies;

    InertBannerSetupTask(InertBannerHomeIndexCallback callbackOwner, JSONObject banner, List hotCats, List classifies) {
        this.callbackOwner = callbackOwner;
        this.banner = banner;
        this.hotCats = hotCats;
        this.classifies = classifies;
    }

    @Override
    public void run() {
        HomeFragment fragment = callbackOwner.fragment;
        // Three empty captions are paired with the banner URLs. With more than three URLs the
        // sizes no longer match.
        fragment.mContentBanner.setData(
                fragment.bannerUrls,
                Arrays.asList("", "", ""));
        // Adapter and delegate are set after setData; each keeps this task to reach the fragment.
        fragment.mContentBanner.setAdapter(new InertBannerImageLoader(this));

        fragment.mContentBanner.setDelegate(new InertBannerClickListener(this));
        // A JSON error while building tabs is only logged. The banner stays set up but the tabs
        // may be missing.
        try {
            fragment.buildTabs(banner, hotCats, classifies);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
