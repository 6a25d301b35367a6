package com.galroza.savemoney.ui.activity;

import c.d.a.d.a_2;
import c.d.a.d.d_2;

import com.galroza.savemoney.R;

class PasswordResetCallback extends a_2<c.e.a.c.a.a_2<Void>> {
    final PasswordResetActivity activity;

    PasswordResetCallback(PasswordResetActivity outer, d_2 listener) {
        super(listener);
        this.activity = outer;
    }

    /**
     * The result body is Void and unused. Success only shows the toast and closes the screen.
     */
    @Override
    public void b(c.e.a.c.a.a_2<Void> result) {
        activity.toastRes(R.string.password_reset_success);
        activity.finish();
    }
}
