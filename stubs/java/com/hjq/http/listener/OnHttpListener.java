// Stand-in for EasyHttp's OnHttpListener (com.hjq.http.listener), the template HTTP layer.
package com.hjq.http.listener;

/**
 * Hears a request that failed; screens pass themselves to their HttpCallbacks as this.
 */
public interface OnHttpListener {

    /** The request could not be sent, or the server answered with an error. */
    void onFail(Exception e);
}
