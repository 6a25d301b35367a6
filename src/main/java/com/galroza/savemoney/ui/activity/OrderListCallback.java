/*
 * Handles the order list response: parses it with fastjson, turns each MyOrderList into an Order
 * row with display prefixes, and posts the rows to OrderListUiUpdater on the host activity's UI
 * thread. The parsed list is also kept in the fragment's orderDataList. Only a status of exactly
 * "success" leads to any change.
 */
package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.galroza.savemoney.entity.MyOrderList;
import com.galroza.savemoney.entity.Order;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;

class OrderListCallback extends HttpUtils.ResponseCallback {
    final OrderListFragment fragment;

    OrderListCallback(OrderListFragment orderlistfragment) {
        fragment = orderlistfragment;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String strResponse = response.body().string();
        Log.i("---res", "success: " + strResponse);

        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(strResponse);
        // The comparison is case-sensitive; any other status leaves both orderDataList and the
        // shown orders untouched.
        if (jsonObject.getString("status").equals("success")) {
            String orderjsonString = jsonObject.getJSONObject("data").getString("order");
            // The type reference tells fastjson the target type, so the result is a
            // List<MyOrderList> stored straight on the fragment.
            fragment.orderDataList = JSON.parseObject(orderjsonString, new OrderListTypeReference(this));
            // The rows replace the old orders only after a successful parse, so a failed request
            // keeps the old orders on screen.
            List<Order> rows = new ArrayList<>();
            // A null parse yields an empty row list, which the updater turns into the empty state.
            if (fragment.orderDataList != null) {
                for (MyOrderList orderData : fragment.orderDataList) {
                    Order order = new Order();
                    order.setStatus(orderData.getStatus());
                    order.setTitle(orderData.getTitle());
                    order.setNum("订单编号:" + orderData.getNo());
                    order.setImg(orderData.getPic());
                    order.setTime("下单时间：" + orderData.getOrder_t());
                    // Example: a pay price of 12.5 becomes the text ￥12.5; the number and time get
                    // their label prefixes the same way.
                    order.setPrice("￥" + orderData.getPay_price());
                    rows.add(order);
                }
            }

            // The list change, the state switch and the adapter refresh must happen on the UI
            // thread.
            fragment.getAttachActivity().runOnUiThread(new OrderListUiUpdater(this, rows));
        }
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res", "error: " + e);
    }
}
