/*
 * Parses a money-detail page reply. A reply whose status is exactly SUCCESS with code 1000 is
 * mapped by Gson onto MoneyDetail; its total page count is stored on the activity and its assets
 * list is handed to a MoneyDetailRefresher on the UI thread. Any other reply toasts its msg field.
 */
package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.MoneyDetail;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class MoneyDetailCallback extends HttpUtils.ResponseCallback {
    final MoneyDetailActivity activity;

    MoneyDetailCallback(MoneyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String result = response.body().string();
        JSONObject object = new JSONObject(result);
        if (object.getString("status").equals("SUCCESS") && object.getInt("code") == 1000) {
             MoneyDetail moneyDetail = new Gson().fromJson(result, MoneyDetail.class);
                // totalPages is written on this callback's thread, before the UI refresh is
                // queued.
                activity.totalPages = moneyDetail.getData().getTotal_page();
                List<MoneyDetail.DataBean.AssetsBean> list = moneyDetail.getData().getAssets();
                // The page goes into the list on the UI thread, with one refresh, an empty page too.
                activity.runOnUiThread(new MoneyDetailRefresher(this, list));
        } else {
            activity.toast(object.getString("msg"));
        }
    }

    /**
     * Network failures are only logged, so the user sees no message.
     */
    @Override
    public void onFailure(IOException e) {
        Log.i("---res error", "error: " + e);
    }
}
