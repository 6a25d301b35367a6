/*
 * Fastjson type token that lets SearchHistoryFragment parse the saved history JSON into a
 * List<String>, keeping that generic type at runtime.
 */
package com.galroza.savemoney.ui.fragment.home;

import com.alibaba.fastjson.TypeReference;

import java.util.List;

public class HistoryTypeRef extends TypeReference<List<String>> {

    public HistoryTypeRef() {
        super();
    }
}
