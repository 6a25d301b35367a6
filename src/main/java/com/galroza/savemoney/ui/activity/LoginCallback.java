/*
 * Handles a successful login. It stores the returned value as a token parameter in EasyHttp's
 * global config, so later requests made through that config carry it. It then opens HomeActivity
 * and closes the login screen.
 */
package com.galroza.savemoney.ui.activity;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;

import app.network.model.ValueModel;
import app.support.core.http.model.ApiResult;

// Callback for the login request: stores the token and opens the home screen
class LoginCallback extends HttpCallback<ApiResult<ValueModel>> {
    final LoginActivity activity;

    LoginCallback(LoginActivity activity, OnHttpListener callback) {
        super(callback);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResult<ValueModel> r) {
        com.hjq.http.EasyConfig.getInstance().addParam("token", r.getData().getValue());
        activity.startActivity(HomeActivity.class);
        // Finishing after starting home removes the login screen from the back stack.
        activity.finish();
    }
}
