package com.galroza.savemoney.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers.
 */
public class DateUtils {

    /**
     * The current date and time in the given SimpleDateFormat pattern, e.g. "yyyy-MM-dd".
     */
    public static String formatNow(String pattern) {
        // A new SimpleDateFormat per call, since instances are not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }
}
