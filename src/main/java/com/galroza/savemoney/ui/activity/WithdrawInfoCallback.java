package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.EnouthTx;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

/**
 * Fills the withdraw screen from the withdraw info; a failure shows the server's msg.
 */
class WithdrawInfoCallback extends HttpUtils.ResponseCallback {
    final WithDrawActivity activity;

    WithdrawInfoCallback(WithDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response) throws IOException {
        String result = response.body().string();
        Log.i("---res withdrawinfo", "success: " + result);
        // Parsing runs on the network thread, and the views are touched only inside runOnUiThread.
        EnouthTx info = new Gson().fromJson(result, EnouthTx.class);
        activity.runOnUiThread(() -> {
            if (!"success".equalsIgnoreCase(info.getStatus())) {
                activity.toast(info.getMsg());
                return;
            }
            EnouthTx.DataBean data = info.getData();
            // The server's balance replaces the one the caller passed in.
            activity.tvMoney.setText(data.getBalance());
            // Example: account "a", fee 0.5 and lowest amount 10 give three lines, the last being
            // "最低提现金额：10元".
            activity.tvTip.setText("提现到：" + data.getAccount_name() + "\n手续费：" + data.getCash_fee()
                    + "\n最低提现金额：" + data.getComm_cash_lowest_amount() + "元");
        });
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res error", "error: " + e);
    }
}
