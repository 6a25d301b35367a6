// Stand-in for EasyHttp's HttpCallback (com.hjq.http.listener), the template HTTP layer.
package framework.network.http.listener;

/**
 * Receives the reply of one request, parsed into T (the type argument of the subclass), on the
 * main thread; a failure goes to the HttpListener it was made with.
 */
public abstract class HttpCallback<T> implements HttpListener {

    private final HttpListener listener;

    public HttpCallback(HttpListener listener) {
        this.listener = listener;
    }

    public abstract void onSuccess(T result);

    @Override
    public void onFail(Exception e) {
        listener.onFail(e);
    }
}
