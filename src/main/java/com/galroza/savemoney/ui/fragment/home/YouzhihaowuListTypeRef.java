/*
 * Subclassing fastjson's TypeReference preserves List<YouzhihaowuBean> at runtime, so a JSON array
 * parses into those beans.
 */
package com.galroza.savemoney.ui.fragment.home;

import com.galroza.savemoney.entity.YouzhihaowuBean;

class YouzhihaowuListTypeRef extends com.alibaba.fastjson.TypeReference<java.util.List<YouzhihaowuBean>> {

    final HomeJxDataCallback owner;

    YouzhihaowuListTypeRef(HomeJxDataCallback owner) {
        this.owner = owner;
    }
}
