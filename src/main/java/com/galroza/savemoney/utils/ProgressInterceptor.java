package com.galroza.savemoney.utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Network interceptor that wraps each response body so its reads report progress to the listener.
 */
class ProgressInterceptor implements Interceptor {
    final HttpUtils owner;
    final HttpUtils.ProgressListener listener;

    ProgressInterceptor(HttpUtils owner, HttpUtils.ProgressListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Progress is reported as the caller reads the wrapped body, not when the response arrives
        // here.
        Response response = chain.proceed(chain.request());
        // Only the body is replaced; status and headers stay as received.
        return response.newBuilder()
                .body(new HttpUtils.ProgressResponseBody(response.body(), listener))
                .build();
    }
}
