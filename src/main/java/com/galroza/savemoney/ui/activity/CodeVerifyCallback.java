package com.galroza.savemoney.ui.activity;

import c.core.app.api.model.ApiResult;
import c.d.a.d.a_2;
import c.d.a.d.d_2;

/**
 * After the code is verified, the entered code is passed on to the reset screen and this screen
 * closes.
 */
class CodeVerifyCallback extends a_2<ApiResult<Void>> {
    final PhoneVerifyActivity activity;

    CodeVerifyCallback(final PhoneVerifyActivity activity, d_2 callback) {
        super(callback);
        this.activity = activity;
    }

    @Override
    public void b(ApiResult<Void> result) {
        // The text is read from the code view at the moment of success, not at the moment of the
        // request.
        PhoneResetActivity.start(activity.getActivity(), activity.mCodeView.getText().toString());
        activity.finish();
    }
}
