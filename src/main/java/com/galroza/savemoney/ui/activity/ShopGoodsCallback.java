/*
 * Handles one page of shop goods on the network thread. It dismisses the progress dialog, maps the
 * body into ShopDetail with Gson, records the page size in maxCount and posts ShopGoodsRefreshTask
 * with the page number this callback was built with.
 */
package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.ShopDetail;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;

class ShopGoodsCallback extends HttpUtils.ResponseCallback {
    final ShopActivity activity;
    final int pageIndex;

    ShopGoodsCallback(ShopActivity shopActivity, int page) {
        this.activity = shopActivity;
        this.pageIndex = page;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String result = response.body().string();
        this.activity.progressDialog.dismiss();
        ShopDetail data = new Gson().fromJson(result, ShopDetail.class);
        List goods = data.getData().getGoods();
        // maxCount holds this page's size; ShopLoadMoreListener compares it with 10 to decide
        // whether to page further.
        this.activity.maxCount = goods.size();
        this.activity.runOnUiThread(new ShopGoodsRefreshTask(this, goods));
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res error", "error: " + e);
    }
}
