// Stand-in for the Tencent X5 SslError (com.tencent.smtt.export.external.interfaces).
package com.tencent.smtt.export.external.interfaces;

/**
 * The SSL error a page load met; the app only receives it.
 */
public interface SslError {
}
