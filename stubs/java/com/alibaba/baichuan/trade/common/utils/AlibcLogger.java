// Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan.trade.common.utils).
package com.alibaba.baichuan.trade.common.utils;

import android.util.Log;

/**
 * Writes to the Android log.
 */
public final class AlibcLogger {

    private AlibcLogger() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
