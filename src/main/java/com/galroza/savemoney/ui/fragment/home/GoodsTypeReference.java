/*
 * Named fastjson TypeReference subclass for List<ShopDetail.DataBean.GoodsBean>, which
 * GoodsCallback uses to parse the "goods" array.
 */
package com.galroza.savemoney.ui.fragment.home;

import com.alibaba.fastjson.TypeReference;
import com.galroza.savemoney.entity.ShopDetail;

import java.util.List;

class GoodsTypeReference extends TypeReference<List<ShopDetail.DataBean.GoodsBean>> {
    final GoodsCallback owner;

    GoodsTypeReference(GoodsCallback goodsCallback) {
        owner = goodsCallback;
    }
}
