/*
 * Posted by HomeIndexCallback to do the home view setup on the main thread. It gives the banner
 * the URLs collected in fragment.bannerUrls with three empty strings as the second list. It then
 * installs TopBannerImageLoader and a BannerClickListener, which both reach the fragment and the
 * parsed HomeData through this task. Finally it builds the tabs from the raw data object and the
 * copied lists. A JSONException from buildTabs is printed and does not undo the banner setup.
 */
package com.galroza.savemoney.ui.fragment.home;

import com.galroza.savemoney.entity.HomeData;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class TopBannerSetupTask implements Runnable {
    final HomeIndexCallback owner;
    final HomeData data;
    final JSONObject json;
    final List hotCats;
    final List classifies;

    TopBannerSetupTask(HomeIndexCallback callback, HomeData homeData, JSONObject dataJson, List hotCatList, List classifyList) {
        owner = callback;
        data = homeData;
        json = dataJson;
        hotCats = hotCatList;
        classifies = classifyList;
    }

    @Override
    public void run() {
        HomeFragment fragment = owner.fragment;
        fragment.mContentBanner.setData(fragment.bannerUrls, Arrays.asList(new String[]{"", "", ""}));
        // The adapter and the delegate are set after setData, and each receives this task so they
        // can reach data and fragment.
        owner.fragment.mContentBanner.setAdapter(new TopBannerImageLoader(this));
        owner.fragment.mContentBanner.setDelegate(new BannerClickListener(this));

        try {
            fragment.buildTabs(json, hotCats, classifies);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
