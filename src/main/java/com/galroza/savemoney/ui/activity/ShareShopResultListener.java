/*
 * Share-result listener for the shop sharing screen. Cancel and success do nothing, and an error
 * shows a failure toast with the error's message appended.
 */
package com.galroza.savemoney.ui.activity;

import com.galroza.umeng.Platform;
import com.galroza.umeng.UmengShare;

class ShareShopResultListener implements UmengShare.OnShareListener {
    final ShareShopActivity activity;

    ShareShopResultListener(ShareShopActivity shareShopActivity) {
        this.activity = shareShopActivity;
    }

    @Override
    public void onCancel(Platform platform) {
    }

    @Override
    public void onSucceed(Platform platform) {
    }

    @Override
    public void onError(Platform platform, Throwable error) {
        // If getMessage() returns null, the concatenation shows the text "null".
        activity.toast("分享失败" + error.getMessage());
    }
}
