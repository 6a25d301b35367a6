/*
 * Runs on the UI thread and turns an income-detail JSON string into rows of the fragment's cash
 * list. Page 1 replaces the list, later pages append to it, and the adapter is always notified.
 */
package com.galroza.savemoney.ui.fragment.home;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.IncomeDetail;

import java.util.List;

class CashListUpdateTask implements Runnable {
    final IncomeDetailCallback owner;
    final String json;

    CashListUpdateTask(IncomeDetailCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        Gson gson = new Gson();
        IncomeDetail response = gson.fromJson(json, IncomeDetail.class);
        // An altPage of 1 means a fresh first load, so old rows are dropped first. For example, on
        // altPage 2 the rows from page 1 stay and the new rows follow them.
        if (owner.fragment.altPage == 1) {
            owner.fragment.cashLists.clear();
        }
        List<IncomeDetail.DataBean.CashListsBean> cash_lists = response.getData().getCash_lists();
        // A null or empty cash list adds nothing, but the notify below still runs.
        if (cash_lists != null && cash_lists.size() > 0) {
            owner.fragment.cashLists.addAll(cash_lists);
        }
        owner.fragment.cashListAdapter.notifyDataSetChanged();
    }
}
