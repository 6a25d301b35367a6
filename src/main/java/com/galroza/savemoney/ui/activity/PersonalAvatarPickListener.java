package com.galroza.savemoney.ui.activity;

import com.galroza.savemoney.http.glide.GlideApp;

import java.util.List;

class PersonalAvatarPickListener implements PhotoActivity.PhotoRequest {
    final PersonalDataActivity activity;

    PersonalAvatarPickListener(PersonalDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(List<String> data) {
        // Only the first selected path is used; an empty list throws here.
        activity.avatarUrl = data.get(0);
        GlideApp.with(activity.getContext())
                  .load(activity.avatarUrl)
                  .into(activity.mAvatarView);
    }

    @Override
    public void onCancel() { }
}
