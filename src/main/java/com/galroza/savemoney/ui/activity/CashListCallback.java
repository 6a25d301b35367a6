/*
 * Handles the reply to the withdrawal-list request made for TiXianListActivity. A reply counts as
 * good only when its status is "SUCCESS" and its code is 1000. A good reply is parsed into
 * TiXianList, its total page count is stored on the activity, and its entries go to
 * CashListRefresher on the UI thread. Any other reply shows the server's msg as a toast, and a
 * network failure is only logged.
 */
package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.TiXianList;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class CashListCallback extends HttpUtils.ResponseCallback {
    final TiXianListActivity activity;

     CashListCallback(TiXianListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        // An OkHttp body can be read only once, so this one string is used for both the status
        // check and the Gson parse.
        String resStr = response.body().string();
        JSONObject object = new JSONObject(resStr);
        // Both conditions must hold. A missing key makes getString or getInt throw a
        // JSONException, which onResponse declares.
        if (object.getString("status").equals("SUCCESS") && object.getInt("code") == 1000) {
            TiXianList bean = new Gson().fromJson(resStr, TiXianList.class);
            // pageTotal is written on this callback's thread before the UI-thread refresh is
            // posted.
            activity.pageTotal = bean.getData().getTotal_page();
            List<TiXianList.DataBean.CashsBean> cashsBeans = bean.getData().getCashs();
            // The page is merged into the list on the UI thread that the adapter reads it on.
            activity.runOnUiThread(new CashListRefresher(this, cashsBeans));
        } else {
            activity.toast(object.getString("msg"));
        }
    }

    @Override
    public void onFailure(IOException e) {
        // A network failure is only logged, so there is no toast and the list stays as it was.
        Log.i("---res error", "error: " + e);
    }
}
