package com.galroza.savemoney.ui.fragment.home;

import com.alibaba.fastjson.TypeReference;

import java.util.List;

/**
 * Gives fastjson the generic List<String> type used for the saved history file.
 */
class HistoryTypeRef extends TypeReference<List<String>> {
    final SearchHistoryFragment fragment;

    HistoryTypeRef(SearchHistoryFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
