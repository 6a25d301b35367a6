/*
 * Named fastjson TypeReference subclass that keeps the List<ShopDetail.DataBean.GoodsBean> type
 * argument available at runtime for parsing.
 */
package com.galroza.savemoney.ui.fragment.home;

import com.alibaba.fastjson.TypeReference;
import com.galroza.savemoney.entity.ShopDetail;

import java.util.List;

class GoodsListTypeReference extends TypeReference<List<ShopDetail.DataBean.GoodsBean>> {
    final HomeFragment fragment;

    GoodsListTypeReference(HomeFragment homeFragment) {
        fragment = homeFragment;
    }
}
