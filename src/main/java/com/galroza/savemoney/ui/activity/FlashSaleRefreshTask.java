/*
 * Runs on the UI thread after FlashSaleDataCallback fills timeList, telling the time tab adapter
 * to redraw.
 */
package com.galroza.savemoney.ui.activity;

class FlashSaleRefreshTask implements Runnable {

    final FlashSaleDataCallback owner;

    FlashSaleRefreshTask(FlashSaleDataCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.timeAdapter.notifyDataSetChanged();
    }

}
