package com.galroza.savemoney.ui.activity;

import android.os.Message;

import com.galroza.savemoney.utils.ImageUtils;

/**
 * Saves one selected image to the gallery, then reports back to the handler.
 */
class ShareImageSaveTask implements Runnable {

    final ShareShopActivity activity;
    final int index;
    /**
     * Taken when the task is made on the UI thread, so a later uncheck does not change it.
     */
    final String url;

    ShareImageSaveTask(ShareShopActivity activity, int index) {
        this.activity = activity;
        this.index = index;
        this.url = activity.selectedUrls.get(index);
    }

    @Override
    public void run() {
        // Fetches the bitmap from its URL, so this must run off the UI thread.
        ImageUtils.saveBitmapToGallery(activity,
                activity.getBitmapFromUrl(url));
        Message message = activity.saveHandler.obtainMessage();
        // Sends a 1-based count so the handler can compare it with the number of selected images.
        message.what = index + 1;
        activity.saveHandler.sendMessage(message);
    }

}
