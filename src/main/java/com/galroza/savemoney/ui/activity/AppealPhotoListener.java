package com.galroza.savemoney.ui.activity;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Keeps the picked image for the appeal and shows it in place of the add button's picture.
 */
class AppealPhotoListener implements PhotoActivity.PhotoRequest {
    final AppealActivity activity;

    AppealPhotoListener(AppealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(List<String> data) {
        // Only the first path is used; the list must hold at least one.
        activity.imagePath = data.get(0);
        Glide.with(activity).load(activity.imagePath).into(activity.iv_add);
    }

    /**
     * Cancelling keeps any image picked before.
     */
    @Override
    public void onCancel() {
    }
}
