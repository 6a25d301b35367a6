/*
 * Subclassing fastjson's TypeReference keeps List<MiddleBannerBean> available at runtime, so a
 * JSON array parses into banner beans.
 */
package com.galroza.savemoney.ui.fragment.home;

import com.galroza.savemoney.entity.MiddleBannerBean;

class MiddleBannerListTypeRef extends com.alibaba.fastjson.TypeReference<java.util.List<MiddleBannerBean>> {

    final HomeJxDataCallback owner;

    MiddleBannerListTypeRef(HomeJxDataCallback owner) {
        this.owner = owner;
    }
}
