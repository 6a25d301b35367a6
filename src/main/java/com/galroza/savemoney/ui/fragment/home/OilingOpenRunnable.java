/*
 * Opens OilingActivity with the link from LinkCallback as the "url" extra. LinkCallback posts it
 * to the UI thread, so the activity is started there.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.content.Intent;

import com.galroza.savemoney.ui.activity.OilingActivity;

class OilingOpenRunnable implements Runnable {
    final LinkCallback callback;
    final String url;

    OilingOpenRunnable(LinkCallback callback, String url) {
        this.callback = callback;
        this.url = url;
    }

    @Override
    public void run() {
        // requireActivity() throws if the fragment has been detached by the time this runs.
        Intent intent = new Intent(callback.owner.requireActivity(), OilingActivity.class);
        intent.putExtra("url", url);
        callback.owner.startActivity(intent);
    }
}
