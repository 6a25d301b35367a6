/*
 * Runs on the UI thread and opens OilingActivity, passing the link from OilingLinkCallback as the
 * url extra. The Intent context is the fragment's attached activity.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.content.Intent;

import com.galroza.savemoney.ui.activity.OilingActivity;

class OilingLaunchTask implements Runnable {
    final OilingLinkCallback owner;
    final String url;

    OilingLaunchTask(OilingLinkCallback owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void run() {
        Intent intent = new Intent(owner.fragment.getAttachActivity(), OilingActivity.class);
        intent.putExtra("url", url);
        owner.fragment.startActivity(intent);
    }
}
