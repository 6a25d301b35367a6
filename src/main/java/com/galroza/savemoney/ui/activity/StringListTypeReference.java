/*
 * Captures List<String> as a runtime type so fastjson can parse the type list in
 * BindingCardCallback.
 */
package com.galroza.savemoney.ui.activity;

import com.alibaba.fastjson.TypeReference;

import java.util.List;

class StringListTypeReference extends TypeReference<List<String>> {
    final BindingCardCallback owner;

    StringListTypeReference(BindingCardCallback bindingCardCallback) {
        this.owner = bindingCardCallback;
    }
}
