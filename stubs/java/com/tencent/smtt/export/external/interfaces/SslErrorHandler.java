// Stand-in for the Tencent X5 SslErrorHandler (com.tencent.smtt.export.external.interfaces).
package com.tencent.smtt.export.external.interfaces;

/**
 * Answers an SSL error: go on loading, or stop.
 */
public interface SslErrorHandler {

    void proceed();

    void cancel();
}
