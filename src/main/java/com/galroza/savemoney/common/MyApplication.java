package com.galroza.savemoney.common;

import android.app.Application;
import android.content.Context;

import app.savings.core.network.ApiUrls;
import app.shared.core.manager.AppDataManager;
import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.galroza.savemoney.ui.activity.CrashActivity;

import com.hjq.http.EasyHttp;

/**
 * The application object; the static getters hand it to helpers that have no Context of their own.
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getInstance() and getContext() work for everything set up below. Both are
        // null before onCreate.
        instance = this;
        // An uncaught exception shows CrashActivity, which can restart the app at its launcher.
        CustomActivityOnCrash.install(this);
        CaocConfig.Builder.create()
                .errorActivity(CrashActivity.class)
                .apply();
        // Registered here so that every activity created from now on is tracked.
        AppDataManager.getInstance().init(this);
        // Sets the base URL for EasyHttp requests. It must be set before the first request goes
        // out.
        EasyHttp.setServer(ApiUrls.BASE_URL);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }
}
