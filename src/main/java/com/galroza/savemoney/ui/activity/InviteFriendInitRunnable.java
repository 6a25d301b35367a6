/*
 * Fills the invite code and builds the poster ViewPager from the activity's posterUrls, then
 * dismisses shareDialog. It reads yaoQingInfo, so it must run after that has been set. It touches
 * views, so it has to run on the UI thread.
 */
package com.galroza.savemoney.ui.activity;

import androidx.viewpager.widget.ViewPager;

import adapter.BannerPagerAdapter;

import com.galroza.savemoney.widget.ScalePageTransformer;

class InviteFriendInitRunnable implements Runnable {
    final InviteFriendCallback owner;

    InviteFriendInitRunnable(InviteFriendCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.userInvaliCode.setText(this.owner.activity.yaoQingInfo.getData().getInvite_code());
        ViewPager viewPager = this.owner.activity.viewPager;
        viewPager.setAdapter(new BannerPagerAdapter(this.owner.activity, this.owner.activity.posterUrls, viewPager));
        // Three offscreen pages, a 30 px margin and unclipped children keep neighbouring posters
        // built and allowed to draw past their bounds, while ScalePageTransformer scales them.
        this.owner.activity.viewPager.setOffscreenPageLimit(3);
        this.owner.activity.viewPager.setPageMargin(30);
        this.owner.activity.viewPager.setClipChildren(false);
        this.owner.activity.viewPager.setPageTransformer(true, new ScalePageTransformer());
        // Opens on index 1, the second poster, so there is a page on each side when posterUrls
        // holds at least three.
        this.owner.activity.viewPager.setCurrentItem(1);
        this.owner.activity.shareDialog.dismiss();
    }
}
