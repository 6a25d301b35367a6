package com.galroza.savemoney.ui.fragment.home;

import com.alibaba.fastjson.TypeReference;
import com.galroza.savemoney.entity.HotCake;

import java.util.List;

/**
 * fastjson type token for List<HotCake.DataBean.GoodsBean>. It lets the channel "goods" string
 * parse into typed items.
 */
class GoodsListType extends TypeReference<List<HotCake.DataBean.GoodsBean>> {
    final ChannelGoodsCallback owner;

    GoodsListType(ChannelGoodsCallback owner) {
        this.owner = owner;
    }
}
