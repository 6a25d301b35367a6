/*
 * fastjson type token for a List of MyOrderList, whose captured generic type lets parsing build
 * typed elements.
 */
package com.galroza.savemoney.ui.activity;

import com.alibaba.fastjson.TypeReference;
import com.galroza.savemoney.entity.MyOrderList;

import java.util.List;

class OrderListTypeReference extends TypeReference<List<MyOrderList>> {
    final OrderListCallback outer;

    OrderListTypeReference(OrderListCallback orderListCallback) {
        this.outer = orderListCallback;
    }
}
