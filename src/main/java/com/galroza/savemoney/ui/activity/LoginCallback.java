package com.galroza.savemoney.ui.activity;

import c.d.a.d.a_2;
import c.d.a.d.d_2;

import app.network.model.ValueModel;
import app.savings.core.network.result.ApiResult;

// Callback for the login request: stores the token and opens the home screen
class LoginCallback extends a_2<ApiResult<ValueModel>> {
    final LoginActivity activity;

    LoginCallback(LoginActivity activity, d_2 callback) {
        super(callback);
        this.activity = activity;
    }

    @Override
    public void b(ApiResult<ValueModel> r) {
        // The token is stored before leaving, so the home screen can read it.
        c.d.a.b_2.d().b("token", r.getData().getValue());
        activity.startActivity(HomeActivity.class);
        // Finishing removes login from the back stack.
        activity.finish();
    }
}
