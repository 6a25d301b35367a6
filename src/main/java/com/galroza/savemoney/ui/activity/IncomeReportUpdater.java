/*
 * Parses the income report JSON into ShouYi with Gson and copies the total profit, the user's own
 * count and fee, and the team's count and fee into IncomeReportActivity's text views.
 */
package com.galroza.savemoney.ui.activity;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.ShouYi;

class IncomeReportUpdater implements Runnable {
    final IncomeReportCallback callback;
    final String json;

    IncomeReportUpdater(IncomeReportCallback incomereportcallback, String json) {
        this.callback = incomereportcallback;
        this.json = json;
    }

    @Override
    public void run() {
        Gson gson = new Gson();
        ShouYi shouYi = gson.fromJson(json, ShouYi.class);

        callback.incomeActivity.my_money.setText(shouYi.getData().getTotal_profit());
        // Appending to a string literal gives setText text rather than a bare number.
        callback.incomeActivity.fkbs.setText(shouYi.getData().getMine().getCount() + "");
        callback.incomeActivity.ygshouru.setText(shouYi.getData().getMine().getPub_share_fee());
        callback.incomeActivity.teamNum.setText(shouYi.getData().getTeam().getCount() + "");
        callback.incomeActivity.teamPeople.setText(shouYi.getData().getTeam().getPub_share_fee() + "");
    }
}
