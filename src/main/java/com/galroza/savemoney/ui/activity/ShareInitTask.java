/*
 * Builds the share screen on the UI thread after ShareShopCallback has filled photoUrls and the
 * two texts. It adds one image view per url, sets the counters and texts, then closes the loading
 * dialog.
 */
package com.galroza.savemoney.ui.activity;

class ShareInitTask implements Runnable {

    final ShareShopCallback owner;

    ShareInitTask(ShareShopCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        for (int i = 0; i < owner.activity.photoUrls.size(); i++) {
            // only the first image starts out checked
            if (i == 0)
                owner.activity.addImageView(owner.activity.photoUrls.get(i), true, i);
            else
                owner.activity.addImageView(owner.activity.photoUrls.get(i), false, i);
        }
        // The count starts at 1 to match the single image checked above, and the total shows as
        // "/n".
        owner.activity.tv_count.setText("1");
        owner.activity.tv_total.setText("/" + owner.activity.photoUrls.size());
        owner.activity.tv_tjy.setText(owner.activity.shareUrl);
        owner.activity.tv_pl.setText(owner.activity.copyUrl);
        owner.dialog.dismiss();
    }

}
