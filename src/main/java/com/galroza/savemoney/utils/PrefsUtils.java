/*
 * Reads and writes single values in SharedPreferences; each getter opens a preferences file named
 * after the key it reads, so a value is found only if it was stored in a file whose name matches
 * its key.
 */
package com.galroza.savemoney.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtils {
    /**
     * Read by none of the methods below.
     */
    private static final Object DEFAULT_VALUE = 1;

    public static void saveAlipayBound(Context context, boolean bound) {
        SharedPreferences prefs = context.getSharedPreferences("key", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("key", bound);
        // commit() writes synchronously on the calling thread before returning.
        editor.commit();
    }

    public static String getStringPref(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        return prefs.getString(key, "");
    }

    /**
     * Same lookup as getStringPref; HttpUtils uses it to read the token stored by saveToken.
     */
    public static String getStoredString(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        return prefs.getString(key, "");
    }

    public static void saveToken(Context context, String token) {
        SharedPreferences prefs = context.getSharedPreferences("token", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("token", token);
        editor.commit();
    }

    public static boolean getBooleanPref(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        return prefs.getBoolean(key, false);
    }
}
