/*
 * Callback for the password reset request. On success it shows the reset-success message and
 * finishes PasswordResetActivity. Other outcomes stay with HttpCallback and the listener passed to
 * the constructor.
 */
package com.galroza.savemoney.ui.activity;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;

import app.support.core.http.model.ApiResult;

import com.galroza.savemoney.R;

class PasswordResetCallback extends HttpCallback<ApiResult<Void>> {
    final PasswordResetActivity activity;

    PasswordResetCallback(PasswordResetActivity outer, OnHttpListener listener) {
        super(listener);
        this.activity = outer;
    }

    @Override
    public void onSuccess(ApiResult<Void> result) {
        activity.toast(R.string.password_reset_success);
        activity.finish();
    }
}
