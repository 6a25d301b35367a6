package com.galroza.savemoney.ui.activity;

import c.d.a.d.a_2;
import c.d.a.d.d_2;

class ForgetPasswordCallback extends a_2<c.e.a.c.a.a_2<Void>> {
    final PasswordForgetActivity activity;

    ForgetPasswordCallback(PasswordForgetActivity outer, d_2 listener) {
        super(listener);
        this.activity = outer;
    }

    /**
     * The result body is not read. Phone and code are taken from the views when the response
     * arrives.
     */
    @Override
    public void b(c.e.a.c.a.a_2<Void> result) {
        PasswordResetActivity.start(activity.getActivity(), activity.mPhoneView.getText().toString(), activity.mCodeView.getText().toString());
        // Closing here means back from the reset screen does not return to this one.
        activity.finish();
    }
}
