/*
 * Runs on the UI thread and parses a ShouRu JSON string with Gson into the fragment's incomes
 * list. Page 1 clears the list first; later pages add to its end.
 */
package com.galroza.savemoney.ui.fragment.home;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.ShouRu;

import java.util.List;

class IncomeUpdateTask implements Runnable {
    final IncomeListCallback owner;
    final String json;

    IncomeUpdateTask(IncomeListCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        Gson gson = new Gson();
        ShouRu response = gson.fromJson(json, ShouRu.class);
        // page 1 marks a new first load. For example, on page 3 the rows from pages 1 and 2 stay,
        // and this page's rows are added after them.
        if (owner.fragment.page == 1) {
            owner.fragment.incomes.clear();
        }
        List<ShouRu.DataBean.IncomeBean> income = response.getData().getIncome();
        // A null or empty income list adds nothing, but incomesAdapter is still notified.
        if (income != null && income.size() > 0) {
            for (int i = 0; i < income.size(); i++) {
                owner.fragment.incomes.add(income.get(i));
            }
        }
        owner.fragment.incomesAdapter.notifyDataSetChanged();
    }
}
