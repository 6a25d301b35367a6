/*
 * Handles a successful logout request from SettingActivity. It opens LoginActivity and then calls
 * AppDataManager's finishAllActivities, passing LoginActivity.class.
 */
package com.galroza.savemoney.ui.activity;

import app.support.core.http.model.ApiResult;
import app.shared.core.manager.AppDataManager;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;

class LogoutCallback extends HttpCallback<ApiResult<Void>> {

    final SettingActivity activity;

    LogoutCallback(SettingActivity activity, OnHttpListener listener) {
        super(listener);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResult<Void> result) {
        // The login screen is started before the finish call runs.
        activity.startActivity(LoginActivity.class);
        AppDataManager.getInstance().finishAllActivities(LoginActivity.class);
    }

}
