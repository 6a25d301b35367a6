package com.galroza.savemoney.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Size and clearing of the app's cache folders (internal and external cache dir).
 */
public class CacheUtils {

    /**
     * The size of everything in the cache folders as text, e.g. "0K", "12.5KB", "3.2MB".
     */
    public static String getCacheSize(Context context) {
        // Either folder may be null or absent, for example when external storage is unavailable;
        // getFolderSize counts such a folder as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    /**
     * Deletes the contents of the cache folders; the folders themselves stay.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles gives null on an I/O error or for an unreadable folder; that folder then
        // counts as empty.
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // The contents go first because File.delete removes only empty folders. A failed
                // delete is ignored.
                deleteContents(child);
                child.delete();
            }
        }
    }

    /**
     * Each unit is 1024 of the one below. E.g. 1536 bytes is 1.5 KB, giving "1.50KB"; anything
     * under 1024 bytes gives "0K".
     */
    private static String formatSize(long size) {
        double kb = size / 1024.0;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return scale(kb) + "KB";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return scale(mb) + "MB";
        }
        return scale(gb) + "GB";
    }

    /**
     * Rounds the double's exact binary value half up to two decimals. toPlainString keeps trailing
     * zeros and never uses exponent form.
     */
    private static String scale(double value) {
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
