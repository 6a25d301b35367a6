/*
 * Handles one page of tb goods on the network thread. It dismisses the progress dialog, maps the
 * body into FristPageTb with Gson, stores the page size in maxCount and posts ShopTbRefreshTask
 * with the goods.
 */
package com.galroza.savemoney.ui.activity;

import com.google.gson.Gson;
import com.galroza.savemoney.R;
import com.galroza.savemoney.entity.FristPageTb;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;

/**
 * Loads one page of tb goods; page 1 replaces tbGoods and later pages append, on the UI thread.
 */
class ShopTbCallback extends HttpUtils.ResponseCallback {
    final ShopActivity activity;
    final int pageIndex;

    ShopTbCallback(ShopActivity shopActivity, int page) {
        this.activity = shopActivity;
        this.pageIndex = page;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String result = response.body().string();
        this.activity.progressDialog.dismiss();
        FristPageTb data = new Gson().fromJson(result, FristPageTb.class);
        List<FristPageTb.DataBean.GoodsBean> goods = data.getData().getGoods();
        // maxCount is written here, before the refresh is posted, and ShopLoadMoreListener stops
        // paging while it is below 10.
        this.activity.maxCount = goods.size();
        this.activity.runOnUiThread(new ShopTbRefreshTask(this, goods));
    }

    @Override
    public void onFailure(IOException e) {
        // On failure the progress dialog is still dismissed so it does not linger, and a network
        // message is shown; the goods lists keep their old content.
        this.activity.progressDialog.dismiss();
        this.activity.toast(R.string.common_network);
    }
}
