/*
 * Reports the outcome of a share with one toast for each callback: error, success or cancel. The
 * platform and throwable arguments are not used.
 */
package com.galroza.savemoney.ui.activity;

import com.galroza.umeng.Platform;
import com.galroza.umeng.UmengShare;

class ShareResultListener implements UmengShare.OnShareListener {
    final DialogActivity activity;

    ShareResultListener(DialogActivity dialogActivity) {
        this.activity = dialogActivity;
    }

    @Override
    public void onError(Platform platform, Throwable throwable) {
        this.activity.toast("分享出错");
    }

    @Override
    public void onSucceed(Platform platform) {
        this.activity.toast("分享成功");
    }

    @Override
    public void onCancel(Platform platform) {
        this.activity.toast("分享取消");
    }
}
