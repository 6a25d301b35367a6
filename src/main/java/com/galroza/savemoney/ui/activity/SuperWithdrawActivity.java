package com.galroza.savemoney.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.savings.core.network.ApiUrls;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.ui.dialog.MenuDialog;
import com.galroza.savemoney.utils.HttpUtils;

import java.util.HashMap;

/**
 * Super-rebate money: the estimated rewards, the capital and commission balances, the amount
 * still to be refunded; withdraws a balance to the bound bank card, or asks to bind one first.
 */
public class SuperWithdrawActivity extends MyActivity {

    @BindView(R.id.today_money)
    TextView todayMoney;
    @BindView(R.id.team_money)
    TextView teamMoney;
    @BindView(R.id.tv_dfkye)
    TextView tv_dfkye;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.yj_money)
    TextView yjMoney;

    /**
     * The bank card, as the money info last told; passed to the binding form to prefill it.
     */
    boolean isBindBank;
    /**
     * These stay null until the money info fills them, and are then passed as null extras.
     */
    String accountName;
    String bankName;
    String bankCode;
    String bankPhone;
    String detail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_super_withdraw;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    /**
     * Loads the money info each time the screen shows, so a card bound meanwhile is known.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The only load point: initData is empty, so this also covers the first display. It runs
        // again after returning from the binding form.
        loadMoneyInfo();
    }

    final void loadMoneyInfo() {
        HttpUtils.postWithToken(ApiUrls.SUPER_MONEY_URL, new SuperWithdrawCallback(this));
    }

    /**
     * Withdraws the whole balance of the given kind: "capital" or "comm".
     */
    final void withdraw(String amountType) {
        HashMap<String, Object> params = new HashMap<>();
        // Only the kind is sent, no amount, so the whole balance of that kind is withdrawn.
        params.put("amount_type", amountType);
        HttpUtils.postForm(ApiUrls.SUPER_WITHDRAW_URL, params, new SuperWithdrawSubmitCallback(this));
    }

    private void openBindingCard() {
        Intent intent = new Intent(this, BindingCardActiviy.class);
        intent.putExtra("account_name", accountName);
        intent.putExtra("bank_name", bankName);
        intent.putExtra("bank_code", bankCode);
        intent.putExtra("bank_phone", bankPhone);
        intent.putExtra("detail", detail);
        startActivity(intent);
    }

    @Override
    @OnClick({R.id.btn_withdraw, R.id.tv_bind_card, R.id.tv_money_detail, R.id.tv_yj_detail, R.id.tv_cash_list})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_withdraw:
                // Without a bound card, or before the money info has arrived, the button opens the
                // binding form instead of withdrawing.
                if (!isBindBank) {
                    toast("请先绑定银行卡");
                    openBindingCard();
                    break;
                }
                new MenuDialog.Builder(this)
                        .setList("本金提现", "佣金提现")
                        .setListener((MenuDialog.OnListener<String>) (dialog, position, data) ->
                                withdraw(position == 0 ? "capital" : "comm"))
                        .show();
                break;
            case R.id.tv_bind_card:
                openBindingCard();
                break;
            case R.id.tv_money_detail:
                startActivity(MoneyDetailActivity.class);
                break;
            case R.id.tv_yj_detail:
                startActivity(YJDetailActivity.class);
                break;
            case R.id.tv_cash_list:
                startActivity(TiXianListActivity.class);
                break;
            default:
                break;
        }
    }
}
