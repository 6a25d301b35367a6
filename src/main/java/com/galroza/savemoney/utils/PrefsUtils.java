package com.galroza.savemoney.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Each key is stored in its own preferences file named after the key, with mode 0 (private).
 */
public class PrefsUtils {
    /**
     * Unused by the methods shown.
     */
    private static final Object DEFAULT_VALUE = 1;

    public static void saveBooleanFlag(Context context, boolean b) {
        SharedPreferences prefs_first = context.getSharedPreferences("key", 0);
        SharedPreferences.Editor editor = prefs_first.edit();
        editor.putBoolean("key", b);
        editor.commit();
    }

    /**
     * Same as getStoredString; both return an empty string when the key is absent.
     */
    public static String getStringPref(Context context, String k) {
        SharedPreferences p = context.getSharedPreferences(k, 0);
        return p.getString(k, "");
    }

    public static String getStoredString(Context context, String k) {
        SharedPreferences p = context.getSharedPreferences(k, 0);
        return p.getString(k, "");
    }

    /**
     * commit() writes synchronously, so the token is on disk before the next request reads it.
     */
    public static void saveToken(Context context, String token) {
        SharedPreferences p = context.getSharedPreferences("token", 0);
        SharedPreferences.Editor editor = p.edit();
        editor.putString("token", token);
        editor.commit();
    }

    public static boolean getBooleanPref(Context context, String k) {
        SharedPreferences p = context.getSharedPreferences(k, 0);
        return p.getBoolean(k, false);
    }
}
