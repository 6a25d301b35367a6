/*
 * Refreshes the order detail screen on the UI thread from the reply that OrderDetailCallback
 * stored in orderDetail. It fills the same views as OrderDetailShowTask. It also sets itemId from
 * the task id and hasComplained from the raw JSON's data.task.is_appeal, and maps order_status
 * codes 1 to 7 to labels. The Gson object and the raw string must come from the same reply, since
 * they are read side by side.
 */
package com.galroza.savemoney.ui.activity;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;

class OrderDetailUpdateTask implements Runnable {
    final OrderDetailCallback callback;
    final String result;

    OrderDetailUpdateTask(OrderDetailCallback orderDetailCallback, String result) {
        this.callback = orderDetailCallback;
        this.result = result;
    }

    @Override
    public void run() {
        // The numeric id is kept as a string; for example, 42 becomes "42".
        this.callback.activity.itemId = "" + this.callback.activity.orderDetail.getData().getTask().getId();
        // Requires data and data.task in the raw reply. A missing level makes getJSONObject return
        // null, and the chained call then fails.
        this.callback.activity.hasComplained = JSON.parseObject(this.result).getJSONObject("data").getJSONObject("task").getBoolean("is_appeal");
        Glide.with(this.callback.activity).load(this.callback.activity.orderDetail.getData().getTask().getPic()).into(this.callback.activity.tvPhoto);
        this.callback.activity.tvTitle.setText("店铺名称：" + this.callback.activity.orderDetail.getData().getTask().getShop_name());
        this.callback.activity.finish_time.setText("任务结束时间：" + this.callback.activity.orderDetail.getData().getTask().getTask_end_at());
        // The "" prefix converts numbers to text so setText does not treat them as resource ids.
        this.callback.activity.tvAddress.setText("" + this.callback.activity.orderDetail.getData().getTask().getSurplus_count());
        this.callback.activity.tvMoney.setText("" + this.callback.activity.orderDetail.getData().getTask().getBack_amount());
        this.callback.activity.tvCostPrice.setText(this.callback.activity.orderDetail.getData().getTask().getPay_amount());
        this.callback.activity.order_detail.setText(this.callback.activity.orderDetail.getData().getCon().getExtra());
        // JavaScript is enabled on each web view before its HTML is loaded.
        this.callback.activity.webView.getSettings().setJavaScriptEnabled(true);
        this.callback.activity.webView.loadDataWithBaseURL(null, this.callback.activity.orderDetail.getData().getCon().getNote(), "text/html", "UTF-8", null);
        this.callback.activity.webView1.getSettings().setJavaScriptEnabled(true);
        this.callback.activity.webView1.loadDataWithBaseURL(null, this.callback.activity.orderDetail.getData().getCon().getProcess(), "text/html", "UTF-8", null);
        // Each code from 1 to 7 has its own label; for example, 5 shows "待发货". Codes outside 1 to
        // 7 leave tv_status unchanged.
        if (this.callback.activity.orderDetail.getData().getTask().getOrder_status() == 1) {
            this.callback.activity.tv_status.setText("待操作");
        } else if (this.callback.activity.orderDetail.getData().getTask().getOrder_status() == 2) {
            this.callback.activity.tv_status.setText("待审核");
        } else if (this.callback.activity.orderDetail.getData().getTask().getOrder_status() == 3) {
            this.callback.activity.tv_status.setText("审核失败");
        } else if (this.callback.activity.orderDetail.getData().getTask().getOrder_status() == 4) {
            this.callback.activity.tv_status.setText("已失效");
        } else if (this.callback.activity.orderDetail.getData().getTask().getOrder_status() == 5) {
            this.callback.activity.tv_status.setText("待发货");
        } else if (this.callback.activity.orderDetail.getData().getTask().getOrder_status() == 6) {
            this.callback.activity.tv_status.setText("已发货");
        } else if (this.callback.activity.orderDetail.getData().getTask().getOrder_status() == 7) {
            this.callback.activity.tv_status.setText("已完成");
        }
    }
}
