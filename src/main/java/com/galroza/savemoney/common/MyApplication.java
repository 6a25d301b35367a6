package com.galroza.savemoney.common;

import android.app.Application;
import android.content.Context;

import app.savings.core.network.ApiUrls;
import app.shared.core.manager.AppDataManager;
import framework.network.http.EasyHttp;

/**
 * The application object; the static getters give helpers without a Context of their own one.
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppDataManager.getInstance().init(this);
        EasyHttp.setServer(ApiUrls.BASE_URL);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }
}
