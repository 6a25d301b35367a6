/*
 * A Runnable that copies one SuperMoney reply onto the withdrawal screen. It writes five amounts
 * to text views with a currency prefix and stores the bank details in the activity's fields.
 */
package com.galroza.savemoney.ui.activity;

import com.galroza.savemoney.entity.SuperMoney;

/**
 * Updates UI with money information
 */
class MoneyInfoUpdater implements Runnable {
    final SuperWithdrawCallback owner;
    final SuperMoney money;

    MoneyInfoUpdater(SuperWithdrawCallback owner, SuperMoney money) {
        this.owner = owner;
        this.money = money;
    }

    @Override
    public void run() {
        owner.activity.todayMoney.setText("今日预估奖金￥" + money.getData().getToday_pub_comm());
        owner.activity.teamMoney.setText("本月预估奖金￥" + money.getData().getMonth_pub_comm());
        owner.activity.tv_dfkye.setText("￥" + money.getData().getWait_refund());
        owner.activity.money.setText("￥" + money.getData().getBalance_capital());
        owner.activity.yjMoney.setText("￥" + money.getData().getBalance_comm());
        // The bind flag and the bank fields change only activity state and nothing on screen. Each
        // text view shows the raw value after ￥, so a balance of 12.5 shows as ￥12.5.
        owner.activity.isBindBank = money.getData().isIs_bind_bank();
        owner.activity.accountName = money.getData().getAccount_name();
        owner.activity.bankName = money.getData().getBank_name();
        owner.activity.bankCode = money.getData().getBank_code();
        owner.activity.bankPhone = money.getData().getBank_phone();
        owner.activity.detail = money.getData().getDetail();
    }
}
