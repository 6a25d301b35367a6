package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.TBShopDetail;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

/**
 * Taobao goods detail reply: keeps it on the activity and fills the views on the UI thread; a
 * refused or failed request only closes the loading dialog.
 */
class TbDetailCallback extends HttpUtils.ResponseCallback {
    final HomeGoodsDetailActivity activity;

    TbDetailCallback(HomeGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response) throws IOException {
        String res = response.body().string();
        Log.i("---res detail", "success: " + res);
        TBShopDetail detail = new Gson().fromJson(res, TBShopDetail.class);
        if ("success".equalsIgnoreCase(detail.getStatus())) {
            // Stored before posting, because TbDetailUpdater reads the detail from the activity.
            activity.tbShopDetail = detail;
            activity.runOnUiThread(new TbDetailUpdater(this));
        } else {
            // On a refusal the dialog closes here. On success TbDetailUpdater closes it.
            activity.loadingDialog.dismiss();
            activity.toast(detail.getMsg());
        }
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res detail error", "error: " + e);
        // A network failure closes the dialog without a message.
        activity.loadingDialog.dismiss();
    }
}
