package com.galroza.savemoney.ui.activity;

import framework.network.http.listener.HttpCallback;
import framework.network.http.listener.HttpListener;

import app.network.model.ValueModel;
import app.support.core.http.model.ApiResult;

// Callback for the login request: stores the token and opens the home screen
class LoginCallback extends HttpCallback<ApiResult<ValueModel>> {
    final LoginActivity activity;

    LoginCallback(LoginActivity activity, HttpListener callback) {
        super(callback);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResult<ValueModel> r) {
        // The token is stored before leaving, so the home screen can read it.
        c.d.a.b_2.d().b("token", r.getData().getValue());
        activity.startActivity(HomeActivity.class);
        // Finishing removes login from the back stack.
        activity.finish();
    }
}
