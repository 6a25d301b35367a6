/*
 * Fastjson type token that lets StringListCallback parse its data field into a List<String>.
 */
package com.galroza.savemoney.ui.fragment.home;

import com.alibaba.fastjson.TypeReference;

import java.util.List;

class StringListTypeRef extends TypeReference<List<String>> {
    final StringListCallback callback;

    StringListTypeRef(StringListCallback callback) {
        super();
        this.callback = callback;
    }
}
