/*
 * Handles the server's reply to an avatar upload. The returned URL becomes the screen's avatarUrl
 * and is loaded into the avatar view, which replaces the locally picked image shown while the
 * upload ran.
 */
package com.galroza.savemoney.ui.activity;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;

import app.support.core.http.model.ApiResult;

import com.galroza.savemoney.http.glide.GlideApp;

/**
 * Callback for avatar URL retrieval
 */
class AvatarUrlCallback extends HttpCallback<ApiResult<String>> {
    final PersonalAvatarPickListener owner;

    AvatarUrlCallback(PersonalAvatarPickListener owner, OnHttpListener callback) {
        super(callback);
        this.owner = owner;
    }

    @Override
    public void onSuccess(ApiResult<String> result) {
        // This overwrites the local file path stored when the photo was picked, so avatarUrl holds
        // the server URL from here on.
        owner.activity.avatarUrl = result.getData();
        GlideApp.with(owner.activity.getActivity())
                  .load(owner.activity.avatarUrl)
                  .into(owner.activity.mAvatarView);
    }
}
