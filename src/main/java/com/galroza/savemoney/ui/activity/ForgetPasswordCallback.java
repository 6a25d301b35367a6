/*
 * Request callback for the forgot-password step. On success it opens PasswordResetActivity with
 * the phone and code, then closes this screen.
 */
package com.galroza.savemoney.ui.activity;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;

import app.support.core.http.model.ApiResult;

class ForgetPasswordCallback extends HttpCallback<ApiResult<Void>> {
    final PasswordForgetActivity activity;

    ForgetPasswordCallback(PasswordForgetActivity outer, OnHttpListener listener) {
        super(listener);
        this.activity = outer;
    }

    @Override
    public void onSuccess(ApiResult<Void> result) {
        // Phone and code are read from the input fields when the response arrives, not when the
        // request was sent.
        PasswordResetActivity.start(activity.getActivity(), activity.mPhoneView.getText().toString(), activity.mCodeView.getText().toString());
        activity.finish();
    }
}
