package com.galroza.savemoney.ui.activity;

import c.d.a.d.a_2;
import c.d.a.d.d_2;

import com.galroza.savemoney.R;

import app.support.core.http.model.ApiResult;

class SendCodeCallback extends a_2<ApiResult<Void>> {
    final PhoneVerifyActivity activity;

    SendCodeCallback(PhoneVerifyActivity activity, d_2 callback) {
        super(callback);
        this.activity = activity;
    }

    /**
     * Runs on a successful send. The body is Void, so the only feedback is the code-sent hint.
     */
    @Override
    public void b(ApiResult<Void> result) {
        activity.toast(R.string.common_code_send_hint);
    }
}
