package com.galroza.savemoney.utils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;

/**
 * Hands OkHttp's result of one enqueued call on to the caller's ResponseCallback, on OkHttp's thread.
 */
class HttpCallback implements Callback {
    final HttpUtils owner;
    final HttpUtils.ResponseCallback callback;
    final OkHttpClient client;
    final Request request;

    HttpCallback(HttpUtils owner, HttpUtils.ResponseCallback callback, OkHttpClient client, Request request) {
        this.owner = owner;
        this.callback = callback;
        this.client = client;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Runs on OkHttp's thread; UI work must be posted by the callback itself.
        callback.onFailure(e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        try {
            callback.onResponse(response);
        } catch (JSONException e) {
            // Callback.onResponse may only throw IOException, so a JSONException is wrapped in
            // one.
            throw new IOException(e);
        }
    }
}
