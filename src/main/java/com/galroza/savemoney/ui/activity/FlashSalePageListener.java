/*
 * Switches XianShiActivity to the tapped time tab. It clears the no-more-data state, marks the
 * tab, resets minId to 1 so FlashSaleUpdateTask replaces the list, and loads that slot's goods.
 */
package com.galroza.savemoney.ui.activity;

import adapter.TimeTabAdapter;

class FlashSalePageListener implements TimeTabAdapter.TimeTabSelectListener {

    final XianShiActivity activity;

    FlashSalePageListener(XianShiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        activity.refreshLayout.resetNoMoreData();
        activity.timeAdapter.setSelectedPosition(position);
        activity.minId = 1;
        activity.currentTime = activity.timeList.get(position).getT();
        activity.loadGoods(activity.timeList.get(position).getT());
    }

}
