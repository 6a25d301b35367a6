/*
 * Share listener that shows a toast on the activity, reached through ShareDialogTask and
 * ShareImageRunnable, when a share fails or is cancelled. onStart does nothing.
 */
package com.galroza.savemoney.ui.activity;

import com.galroza.umeng.Platform;
import com.galroza.umeng.UmengShare;

class ShareCallback implements UmengShare.ShareListener {
    final ShareDialogTask outer;

    ShareCallback(ShareDialogTask outer) {
        this.outer = outer;
    }

    @Override
    public void onStart(Platform platform) {

    }

    @Override
    public void onError(Platform platform, Throwable t) {
        outer.outer.activity.toast("分享出错");
    }

    @Override
    public void onCancel(Platform platform) {
        outer.outer.activity.toast("分享取消");
    }
}
