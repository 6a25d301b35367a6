package com.galroza.savemoney.ui.fragment.home;

import com.alibaba.fastjson.TypeReference;
import com.galroza.savemoney.entity.HomeResponse;

import java.util.List;

/**
 * fastjson type token for the item list of a classify.
 */
class ClassifyListType extends TypeReference<List<HomeResponse.DataBean.ClassifiesBean.ListBean>> {
    /**
     * The fragment reference is kept only as the enclosing owner. It has no part in parsing.
     */
    final HomeFragment fragment;

    ClassifyListType(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
