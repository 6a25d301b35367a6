/*
 * Receives one message per saved image, whose what is that image's index plus one. A toast appears
 * when what equals the number of selected images, e.g. what 3 with three selected.
 */
package com.galroza.savemoney.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

class ShareSaveHandler extends Handler {

    final ShareShopActivity activity;

    ShareSaveHandler(ShareShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        Log.i("---res", "run: " + msg.what);
        if (msg.what == activity.selectedUrls.size())
            activity.toast("已保存至相册");
    }

}
