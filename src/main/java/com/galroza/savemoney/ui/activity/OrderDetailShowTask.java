/*
 * Copies the batch-info reply stored in the activity's orderDetail into the order detail views, on
 * the UI thread. It shows the task picture, shop name, end time, remaining count and both amounts,
 * plus the extra text. Two HTML blocks are rendered in the web views, and a status label is set.
 * Last, it stores the task number as orderNo, which AppealDialogListener sends to the appeal
 * screen.
 */
package com.galroza.savemoney.ui.activity;

import com.bumptech.glide.Glide;

class OrderDetailShowTask implements Runnable {
    final BatchInfoCallback owner;

    OrderDetailShowTask(BatchInfoCallback batchInfoCallback) {
        this.owner = batchInfoCallback;
    }

    @Override
    public void run() {
        Glide.with(this.owner.activity).load(this.owner.activity.orderDetail.getData().getTask().getPic()).into(this.owner.activity.tvPhoto);
        this.owner.activity.tvTitle.setText("店铺名称：" + this.owner.activity.orderDetail.getData().getTask().getShop_name());
        this.owner.activity.finish_time.setText("任务结束时间：" + this.owner.activity.orderDetail.getData().getTask().getTask_end_at());
        // Concatenating with "" turns the number into text; passing an int to setText would be
        // read as a string resource id.
        this.owner.activity.tvAddress.setText("" + this.owner.activity.orderDetail.getData().getTask().getSurplus_count());
        this.owner.activity.tvMoney.setText("" + this.owner.activity.orderDetail.getData().getTask().getBack_amount());
        this.owner.activity.tvCostPrice.setText(this.owner.activity.orderDetail.getData().getTask().getPay_amount());
        this.owner.activity.order_detail.setText(this.owner.activity.orderDetail.getData().getCon().getExtra());
        this.owner.activity.webView.getSettings().setJavaScriptEnabled(true);
        // JavaScript is enabled before the load. The note HTML is rendered as UTF-8 with no base
        // URL.
        this.owner.activity.webView.loadDataWithBaseURL(null, this.owner.activity.orderDetail.getData().getCon().getNote(), "text/html", "UTF-8", null);
        this.owner.activity.webView1.getSettings().setJavaScriptEnabled(true);
        this.owner.activity.webView1.loadDataWithBaseURL(null, this.owner.activity.orderDetail.getData().getCon().getProcess(), "text/html", "UTF-8", null);
        // Only order_status 1, 2, 3 and 5 set a label. For example, a status of 4 leaves tv_status
        // showing its earlier text.
        if (this.owner.activity.orderDetail.getData().getTask().getOrder_status() == 1) {
            this.owner.activity.tv_status.setText("待操作");
        } else if (this.owner.activity.orderDetail.getData().getTask().getOrder_status() == 2) {
            this.owner.activity.tv_status.setText("待审核");
        } else if (this.owner.activity.orderDetail.getData().getTask().getOrder_status() == 3) {
            this.owner.activity.tv_status.setText("已失效");
        } else if (this.owner.activity.orderDetail.getData().getTask().getOrder_status() == 5) {
            this.owner.activity.tv_status.setText("已发货");
        }
        // orderNo is written last, so it is only available once every view above has been filled.
        this.owner.activity.orderNo = this.owner.activity.orderDetail.getData().getTask().getNo();
    }
}
