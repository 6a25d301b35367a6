/*
 * Parses the user JSON with Gson on the UI thread and copies the balance, profit, already-cashed
 * and unsettled amounts into the income screen's four text views.
 */
package com.galroza.savemoney.ui.activity;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.User;

class UserInfoUpdateTask implements Runnable {
    final IncomeHomeCallback outer;
    final String json;

    UserInfoUpdateTask(IncomeHomeCallback incomeHomeCallback, String json) {
        this.outer = incomeHomeCallback;
        this.json = json;
    }

    @Override
    public void run() {
        User data = new Gson().fromJson(this.json, User.class);
        this.outer.incomeActivity.tvMoney.setText(data.getData().getBalance());
        this.outer.incomeActivity.totalPri.setText(data.getData().getProfit());
        this.outer.incomeActivity.already.setText(data.getData().getAlready_cash());
        // Concatenation with an empty string turns the unsettled value into text before setText.
        this.outer.incomeActivity.noMoney.setText("" + data.getData().getNot_settle());
    }
}
