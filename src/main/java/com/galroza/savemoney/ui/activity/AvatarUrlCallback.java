package com.galroza.savemoney.ui.activity;

import c.d.a.d.a_2;
import c.d.a.d.d_2;

import app.support.core.http.model.ApiResult;

import com.galroza.savemoney.http.glide.GlideApp;

/**
 * Callback for avatar URL retrieval
 */
class AvatarUrlCallback extends a_2<ApiResult<String>> {
    final PersonalAvatarPickListener owner;

    AvatarUrlCallback(PersonalAvatarPickListener owner, d_2 callback) {
        super(callback);
        this.owner = owner;
    }

    @Override
    public void b(ApiResult<String> result) {
        // Stores the returned URL before loading it, so the avatar field and the image shown
        // always match; a null data value reaches Glide unchanged.
        owner.activity.avatarUrl = result.getData();
        GlideApp.with(owner.activity.getContext())
                  .load(owner.activity.avatarUrl)
                  .into(owner.activity.mAvatarView);
    }
}
