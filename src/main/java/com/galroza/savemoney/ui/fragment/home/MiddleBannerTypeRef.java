/*
 * Keeps List<MiddleBannerBean> visible to fastjson at runtime, so a JSON array parses into a list
 * of banner beans.
 */
package com.galroza.savemoney.ui.fragment.home;

import com.galroza.savemoney.entity.MiddleBannerBean;

class MiddleBannerTypeRef extends com.alibaba.fastjson.TypeReference<java.util.List<MiddleBannerBean>> {

    final HomeJxDataCallback owner;

    MiddleBannerTypeRef(HomeJxDataCallback owner) {
        this.owner = owner;
    }
}
