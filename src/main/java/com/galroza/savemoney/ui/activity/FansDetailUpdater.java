/*
 * Runnable that copies one FansDetail response into the fans-detail activity's views, reaching the
 * activity through the callback.
 */
package com.galroza.savemoney.ui.activity;

import com.galroza.savemoney.entity.FansDetail;

class FansDetailUpdater implements Runnable {
    final FansDetailCallback outer;
    final FansDetail detail;

    FansDetailUpdater(FansDetailCallback outer, FansDetail model) {
        this.outer = outer;
        this.detail = model;
    }

    @Override
    public void run() {
        outer.activity.tvPhone.setText(detail.getData().getPhone());
        outer.activity.tvWx.setText(detail.getData().getWechat());

        // Today's, this month's and last month's amounts go to jrMoney, byMoney and syMoney, in
        // that order.
        outer.activity.jrMoney.setText(detail.getData().getToady_pub());
        outer.activity.byMoney.setText(detail.getData().getThis_month_pub());
        outer.activity.syMoney.setText(detail.getData().getLast_month_pub());
    }
}
