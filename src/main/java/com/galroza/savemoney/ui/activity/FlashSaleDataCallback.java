/*
 * Loads the flash sale time slots for XianShiActivity from a HomeData reply and appends them to
 * timeList. It then makes the first slot current, requests that slot's goods through loadGoods,
 * and posts a FlashSaleRefreshTask so the time tab adapter redraws on the UI thread.
 */
package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.HomeData;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;

class FlashSaleDataCallback extends HttpUtils.ResponseCallback {

    final XianShiActivity activity;

    FlashSaleDataCallback(XianShiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        final String result = response.body().string();
        HomeData homeData = new Gson().fromJson(result, HomeData.class);
        HomeData.DataBean dataBean = homeData.getData();
        List<HomeData.DataBean.TqgBean.TqgTBean> list = dataBean.getTqg().getTqg_t();
        // Slots are appended on the callback thread, and the adapter is only told later, by the
        // posted task.
        for (int i = 0; i < list.size(); i++) {
            activity.timeList.add(list.get(i));
        }
        // Without slots there are no goods to load.
        if (activity.timeList.isEmpty()) {
            return;
        }
        // The first slot becomes currentTime, so load-more and refresh fetch goods for it until
        // another tab is picked.
        activity.currentTime = activity.timeList.get(0).getT();
        activity.loadGoods(activity.timeList.get(0).getT());
        activity.runOnUiThread(new FlashSaleRefreshTask(this));
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res error", "error: " + e);
    }

}
