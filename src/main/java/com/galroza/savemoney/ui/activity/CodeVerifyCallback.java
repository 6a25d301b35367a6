/*
 * After the server accepts the code, opens PhoneResetActivity with the code text the user typed
 * and finishes the verify screen, so back navigation no longer returns to it.
 */
package com.galroza.savemoney.ui.activity;

import app.support.core.http.model.ApiResult;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;

class CodeVerifyCallback extends HttpCallback<ApiResult<Void>> {
    final PhoneVerifyActivity activity;

    CodeVerifyCallback(final PhoneVerifyActivity activity, OnHttpListener callback) {
        super(callback);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResult<Void> result) {
        PhoneResetActivity.start(activity.getActivity(), activity.mCodeView.getText().toString());
        activity.finish();
    }
}
