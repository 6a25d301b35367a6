package com.galroza.savemoney.ui.activity;

import android.net.Uri;

import com.hjq.base.BaseDialog;
import com.galroza.savemoney.utils.FileUtils;

// Resolves the current poster to a local file and passes its Uri to the UI thread
class ShareImageRunnable implements Runnable {
    final InviteFriendActivity activity;
    final BaseDialog loadingDialog;

    ShareImageRunnable(InviteFriendActivity activity, BaseDialog loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    /**
     * Runs on a worker thread because downloadImage does file and network work; the view pager's
     * current item is read from this thread.
     */
    @Override
    public void run() {
        // The poster shown on the current page selects which URL is downloaded.
        Uri uri = Uri.fromFile(FileUtils.downloadImage(activity,
                activity.posterUrls.get(activity.viewPager.getCurrentItem())));
        activity.runOnUiThread(new ShareDialogTask(this, uri));
    }
}
