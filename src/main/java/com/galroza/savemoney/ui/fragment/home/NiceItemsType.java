package com.galroza.savemoney.ui.fragment.home;

import com.alibaba.fastjson.TypeReference;
import com.galroza.savemoney.entity.YouzhihaowuBean;

import java.util.List;

/**
 * fastjson type token that carries the generic List<YouzhihaowuBean> type, so nice_items parses
 * into typed beans instead of raw maps.
 */
class NiceItemsType extends TypeReference<List<YouzhihaowuBean>> {
    /**
     * Stored only to tie the token to its callback. Parsing never reads it.
     */
    final JxHomeDataCallback owner;

    NiceItemsType(JxHomeDataCallback owner) {
        this.owner = owner;
    }
}
