/*
 * On a successful send-code response, shows the "code sent" hint through the verify activity; the
 * given listener is passed to the base callback.
 */
package com.galroza.savemoney.ui.activity;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;

import com.galroza.savemoney.R;

import app.support.core.http.model.ApiResult;

class SendCodeCallback extends HttpCallback<ApiResult<Void>> {
    final PhoneVerifyActivity activity;

    SendCodeCallback(PhoneVerifyActivity activity, OnHttpListener callback) {
        super(callback);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResult<Void> result) {
        activity.toast(R.string.common_code_send_hint);
    }
}
