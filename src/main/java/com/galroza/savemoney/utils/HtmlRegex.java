/*
 * Patterns and entity literals for stripping script and style blocks, tags, whitespace and named
 * entities from HTML text.
 */
package com.galroza.savemoney.utils;

public class HtmlRegex {
    //script标签的正则表达式
    public static final String SCRIPT_TAG_REGEX = "<script[^>]*?>[\\s\\S]*?<\\/script>";
    //style标签的正则表达式
    public static final String STYLE_TAG_REGEX = "<style[^>]*?>[\\s\\S]*?<\\/style>";
    //html标签的正则表达式
    public static final String HTML_TAG_REGEX = "<[^>]+>";
    //空格回车等符号的正则表达式
    public static final String WHITESPACE_REGEX = "\\s*|\t|\r|\n";
    //&nbsp;的备用方式
    public static final String NBSP_ENTITY = "&nbsp;";
    /**
     * Numeric reference form of the same non-breaking space.
     */
    public static final String NBSP_CODE_ENTITY = "&#160;";
    //html转义字符的正则表达式
    public static final String HTML_ENTITY_REGEX = "\\&[a-zA-Z]{1,10};";
}
