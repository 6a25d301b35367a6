package com.galroza.savemoney.utils;

/**
 * String checks. Null counts as empty.
 */
public class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    public static boolean isNotBlank(String s) {
        // Unlike isNotEmpty, a string of only whitespace gives false.
        return s != null && s.trim().length() > 0;
    }

    /**
     * The form field of an uploaded file is its file name without the extension.
     */
    public static String getFormFieldName(String filePath) {
        String name = FileUtils.getFileNameWithExtension(filePath);
        int dot = name.lastIndexOf('.');
        // dot > 0 keeps a name that starts with a dot whole. "a/b/photo.jpg" gives "photo".
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
