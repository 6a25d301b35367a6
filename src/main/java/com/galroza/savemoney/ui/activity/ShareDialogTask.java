/*
 * Runnable that replaces the loading dialog with a non-cancelable image share dialog built around
 * the given URI.
 */
package com.galroza.savemoney.ui.activity;

import android.net.Uri;

import com.galroza.savemoney.ui.dialog.ShareDialog;

class ShareDialogTask implements Runnable {
    final Uri uri;
    final ShareImageRunnable outer;

    ShareDialogTask(ShareImageRunnable shareImageRunnable, Uri uri) {
        this.outer = shareImageRunnable;
        this.uri = uri;
    }

    @Override
    public void run() {
        outer.loadingDialog.dismiss();
        // The target URL is the poster for the ViewPager's current page, so page 2 shares
        // posterUrls.get(2). posterUrls therefore needs an entry for every page.
        new ShareDialog.ShareBuilder(outer.activity)
                .setCancelable(false)
                .setTargetUrl(outer.activity.posterUrls.get(outer.activity.viewPager.getCurrentItem()))
                .setImageMode(true)
                .setImageUri(uri)
                .setListener(new ShareCallback(this))
                .show();
    }
}
