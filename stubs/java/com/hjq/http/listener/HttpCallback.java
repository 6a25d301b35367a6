// Stand-in for EasyHttp's HttpCallback (com.hjq.http.listener), the template HTTP layer.
package com.hjq.http.listener;

/**
 * Receives the reply of one request, parsed into T (the type argument of the subclass), on the
 * main thread; a failure goes to the OnHttpListener it was made with.
 */
public abstract class HttpCallback<T> implements OnHttpListener {

    private final OnHttpListener listener;

    public HttpCallback(OnHttpListener listener) {
        this.listener = listener;
    }

    public abstract void onSuccess(T result);

    @Override
    public void onFail(Exception e) {
        listener.onFail(e);
    }
}
