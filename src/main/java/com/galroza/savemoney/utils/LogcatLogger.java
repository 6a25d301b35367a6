/*
 * Writes each line from OkHttp's logging interceptor to logcat at warning level, under the tag
 * "logger".
 */
package com.galroza.savemoney.utils;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

final class LogcatLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        Log.w("logger", "log: " + message);
    }
}
