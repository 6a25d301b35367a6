package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.MiaoSha;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;

/**
 * Adds one page of flash sale goods for the current time slot.
 */
class FlashSaleCallback extends HttpUtils.ResponseCallback {

    final XianShiActivity activity;

    FlashSaleCallback(XianShiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        final String result = response.body().string();
        Log.i("---reshome ", "success: " + result);
        MiaoSha miaoSha = new Gson().fromJson(result, MiaoSha.class);
        List<MiaoSha.DataBean.ItemBean> list = miaoSha.getData().getItem();
        // When minId is 1, this is a new first page, so the old goods are cleared before the new
        // ones are added.
        if (activity.minId==1){
            activity.goodsList.clear();
        }
        // The list is changed on the callback thread, but the adapter is only told about it later
        // on the UI thread.
        activity.goodsList.addAll(list);
        activity.runOnUiThread(new FlashSaleUpdateTask(this, miaoSha));
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res error", "error: " + e);
    }

}
