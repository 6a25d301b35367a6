package com.galroza.savemoney.ui.fragment.home;

import com.alibaba.fastjson.TypeReference;
import com.galroza.savemoney.entity.MiaoSha;

import java.util.List;

/**
 * TypeReference for parsing seckill items from home section data.
 * Parses item array from home page data.
 */
class MiaoShaItemTypeRef extends TypeReference<List<MiaoSha.DataBean.ItemBean>> {

    /**
     * Holds the owner only; the generic type argument is what tells fastjson the element type.
     */
    final HomeSectionParseRunnable owner;

    MiaoShaItemTypeRef(HomeSectionParseRunnable owner) {
        this.owner = owner;
    }
}
