package com.galroza.savemoney.ui.fragment.home;

import com.alibaba.fastjson.TypeReference;
import com.galroza.savemoney.entity.HomeData;

import java.util.List;

/**
 * TypeReference for parsing the tqg_t list from home section data.
 */
class TqgListTypeRef extends TypeReference<List<HomeData.DataBean.TqgBean.TqgTBean>> {

    /**
     * The owner is stored but never read; the generic type is what lets fastjson parse the list.
     */
    final HomeSectionParseRunnable owner;

    TqgListTypeRef(HomeSectionParseRunnable owner) {
        this.owner = owner;
    }
}
