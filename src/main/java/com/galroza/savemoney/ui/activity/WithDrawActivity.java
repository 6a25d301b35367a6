package com.galroza.savemoney.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.savings.core.network.ApiUrls;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;
import com.galroza.savemoney.utils.HttpUtils;

import java.util.HashMap;

/**
 * Withdraws income to the bound Alipay account. Shows the balance the caller passed ("tv_money"),
 * then the server's withdraw info (balance, fee, lowest amount, account); the user types an
 * amount and submits.
 */
public final class WithDrawActivity extends MyActivity {
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.et_money)
    EditText etMoney;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_with_draw;
    }

    @Override
    protected void initView() {
        // The caller's balance shows at once; WithdrawInfoCallback later replaces it with the
        // server's value.
        tvMoney.setText(getIntent().getStringExtra("tv_money"));
    }

    @Override
    protected void initData() {
        // This request goes with the user's token, and the reply fills the balance and the tip.
        HttpUtils.postWithToken(ApiUrls.WITHDRAW_INFO, new WithdrawInfoCallback(this));
    }

    @OnClick(R.id.btn_withdraw)
    @Override
    public void onClick(View view) {
        // The id check keeps any other click routed here from sending a withdraw.
        if (view.getId() == R.id.btn_withdraw) {
            HashMap<String, Object> params = new HashMap<>();
            // The amount is sent as the trimmed text, as a string; the server's reply decides
            // whether it is accepted.
            params.put("amount", etMoney.getText().toString().trim());
            HttpUtils.postForm(ApiUrls.WITHDRAW, params, new WithdrawCallback(this));
        }
    }

    /** The title bar's 明细 opens the income and withdrawal records. */
    @Override
    public void onRightClick(View view) {
        // This is the title bar's right button.
        startActivity(IncomeDetailActivity.class);
    }
}
