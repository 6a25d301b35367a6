package com.galroza.savemoney.ui.fragment.home;

import com.alibaba.fastjson.TypeReference;
import com.galroza.savemoney.entity.ShensuBean;

import java.util.List;

/**
 * fastjson type token for parsing the shensu list.
 */
class ShensuListType extends TypeReference<List<ShensuBean>> {
    /**
     * The callback reference is kept only as the enclosing owner. Parsing uses just the generic
     * type.
     */
    final ShensuCallback callback;

    ShensuListType(ShensuCallback callback) {
        this.callback = callback;
    }
}
