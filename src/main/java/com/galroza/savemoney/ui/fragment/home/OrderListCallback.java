/*
 * Handles the order-list reply on the network thread. On a success status it parses the body with
 * Gson and updates the fragment's orders list there, then posts OrderListRefreshTask to the UI
 * thread to pick the empty or content view and refresh the adapter. Any other status shows msg as
 * a toast; network failures are only logged.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.galroza.savemoney.entity.SuperOrderList;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;

class OrderListCallback extends HttpUtils.ResponseCallback {
    final CategoryFragment fragment;

    OrderListCallback(CategoryFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onResponse(Response response) throws IOException, JSONException {

        String body = response.body().string();
        JSONObject jsonObject = JSON.parseObject(body);
        Log.i("---res orderlist", "success: " + body);
        // The status is matched ignoring case, so SUCCESS and success both pass.
        if (jsonObject.getString("status").equalsIgnoreCase("success")) {
            Gson gson = new Gson();
            SuperOrderList ordersList = gson.fromJson(body, SuperOrderList.class);
            // Page 1 replaces the orders; later pages append. fragment.orders changes here, on the
            // network thread, before the UI refresh task runs.
            if (fragment.page == 1) {
                fragment.orders.clear();
            }
            List<SuperOrderList.DataBean.OrdersBean> orders = ordersList.getData().getOrders();
            if (orders != null) {
                for (SuperOrderList.DataBean.OrdersBean order : orders) {
                    // notice_at is treated as seconds and turned into an absolute end time in
                    // milliseconds. For example, notice_at 90 gives now + 90,000 ms. The L suffix
                    // makes the product a long.
                    order.setEndtime(System.currentTimeMillis() + order.getNotice_at() * 1000L);
                }
                fragment.orders.addAll(orders);
            }
            fragment.getActivity().runOnUiThread(new OrderListRefreshTask(this));
        } else {
            fragment.toast(jsonObject.getString("msg"));
        }
    }


    @Override
    public void onFailure(IOException e) {
        Log.i("---res error", "error: " + e);
    }
}
