/*
 * Fixes the generic type List<HomeResponse.DataBean.ClassifiesBean.ListBean> in a named fastjson
 * TypeReference subclass, so that the element type is still known at runtime when a JSON array is
 * parsed into that list.
 */
package com.galroza.savemoney.ui.fragment.home;

import com.alibaba.fastjson.TypeReference;
import com.galroza.savemoney.entity.HomeResponse;

import java.util.List;

class ClassifiesTypeReference extends TypeReference<List<HomeResponse.DataBean.ClassifiesBean.ListBean>> {
    final HomeFragment fragment;

    ClassifiesTypeReference(HomeFragment homeFragment) {
        fragment = homeFragment;
    }
}
