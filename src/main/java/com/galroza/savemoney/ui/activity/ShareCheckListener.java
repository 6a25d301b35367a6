/*
 * Tracks which share images are checked in ShareShopActivity. Each listener holds one image's url
 * and index. It keeps selectedUrls in check order, keeps selectedBitmap on the most recently
 * checked image still selected, and updates the count label.
 */
package com.galroza.savemoney.ui.activity;

import android.widget.CompoundButton;

class ShareCheckListener implements CompoundButton.OnCheckedChangeListener {

    final ShareShopActivity activity;
    final String name;
    final int position;

    ShareCheckListener(ShareShopActivity activity, String name, int position) {
        this.activity = activity;
        this.name = name;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.selectedUrls.add(name);
            // The latest checked image becomes the selected bitmap; unchecking hands it to the last
            // image still checked.
            activity.selectedBitmap = activity.photoBitmaps.get(position);
            activity.tv_count.setText("" + activity.selectedUrls.size());
        } else {
            activity.selectedUrls.remove(name);
            // When the last checked image is unchecked, the list is empty and selectedBitmap keeps
            // its old value.
            if (activity.selectedUrls.size() > 0) {
                String last = activity.selectedUrls.get(activity.selectedUrls.size() - 1);
                // The bitmap index comes from the url's place in photoUrls. For example, if the
                // last remaining url is photoUrls[2], photoBitmaps[2] is used. A duplicate url
                // resolves to its first match.
                activity.selectedBitmap = activity.photoBitmaps.get(activity.photoUrls.indexOf(last));
            }
            activity.tv_count.setText("" + activity.selectedUrls.size());
        }
    }

}
