package com.galroza.savemoney.ui.activity;

import com.galroza.savemoney.entity.TiXianList;

import java.util.List;

/**
 * Runs on the UI thread with a page of the cash list: page 1 replaces the list, later pages append.
 */
class CashListRefresher implements Runnable{
    CashListRefresher(CashListCallback owner, List<TiXianList.DataBean.CashsBean> cashs) {
        this.owner = owner;
        this.cashs = cashs;
    }

    final CashListCallback owner;
    final List<TiXianList.DataBean.CashsBean> cashs;


    @Override
    public void run() {
        // Any page other than 1, zero included, appends to cashList instead of replacing it.
        if (owner.activity.page == 1) {
            owner.activity.cashList.clear();
        }
        // The adapter is refreshed only after the list has its final contents.
        owner.activity.cashList.addAll(cashs);
        owner.activity.adapter.notifyDataSetChanged();
    }
}
