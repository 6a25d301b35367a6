/*
 * Handles a photo picked for the profile avatar. The first picked path is shown at once through
 * Glide, then that file is uploaded, and AvatarUrlCallback swaps in the server's URL. Cancelling
 * the picker changes nothing.
 */
package com.galroza.savemoney.ui.activity;

import app.network.request.UpdateImageRequest;
import com.hjq.http.EasyHttp;

import com.galroza.savemoney.http.glide.GlideApp;

import java.io.File;
import java.util.List;

class PersonalAvatarPickListener implements PhotoActivity.PhotoRequest {
    final PersonalDataActivity activity;

    PersonalAvatarPickListener(PersonalDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(List<String> data) {
        // Only the first picked path is used, so data must hold at least one entry.
        activity.avatarUrl = data.get(0);
        GlideApp.with(activity.getActivity())
                  .load(activity.avatarUrl)
                  .into(activity.mAvatarView);
        // The picked file is uploaded; the server's URL for it replaces the local path.
        EasyHttp.post()
                .api(new UpdateImageRequest().setImage(new File(activity.avatarUrl)))
                .request(new AvatarUrlCallback(this, activity));
    }

    @Override
    public void onCancel() { }
}
