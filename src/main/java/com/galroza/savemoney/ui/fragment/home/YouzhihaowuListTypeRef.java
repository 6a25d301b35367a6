package com.galroza.savemoney.ui.fragment.home;

import com.galroza.savemoney.entity.YouzhihaowuBean;

/**
 * Carries the generic type List<YouzhihaowuBean> for fastjson parsing.
 */
class YouzhihaowuListTypeRef extends com.alibaba.fastjson.TypeReference<java.util.List<YouzhihaowuBean>> {

    final HomeDataCallback4 owner;

    YouzhihaowuListTypeRef(HomeDataCallback4 owner) {
        this.owner = owner;
    }
}
