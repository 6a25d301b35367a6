package com.galroza.savemoney.utils;

import okhttp3.logging.HttpLoggingInterceptor;

public class LoggingInterceptors {

    /**
     * A new interceptor is built on each call; HttpUtils adds it only to its shared client.
     */
    public static HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new LogcatLogger());
        // Only the request line and status are logged, so the bearer token stays out of logcat
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return loggingInterceptor;
    }
}
