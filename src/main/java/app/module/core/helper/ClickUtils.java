package app.module.core.helper;

import android.os.SystemClock;

/**
 * Guards against repeated clicks.
 */
public final class ClickUtils {

    /** A second click within this time (ms) is a fast click and is dropped. */
    private static final long FAST_CLICK_INTERVAL = 500;
    /** Two calls within this time (ms) are a double click, e.g. back twice to exit. */
    private static final long DOUBLE_CLICK_INTERVAL = 2000;

    /**
     * These fields are static and shared by every caller, so an accepted tap anywhere blocks taps
     * everywhere for 500 ms. A value of 0 means nothing has been accepted yet.
     */
    private static long lastClickTime;
    private static long lastDoubleClickTime;

    private ClickUtils() {
    }

    /**
     * True when this click follows the last accepted one too soon; the caller then ignores it.
     */
    public static boolean isFastClick() {
        // elapsedRealtime only moves forward, so changing the wall clock can neither unblock nor
        // stall clicks.
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * True when called a second time within the double-click window; the first call of a pair
     * returns false and opens the window.
     */
    public static boolean isDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastDoubleClickTime != 0 && now - lastDoubleClickTime < DOUBLE_CLICK_INTERVAL) {
            // The window is reset, so a third call starts a new pair instead of counting as
            // another double click.
            lastDoubleClickTime = 0;
            return true;
        }
        lastDoubleClickTime = now;
        return false;
    }
}
