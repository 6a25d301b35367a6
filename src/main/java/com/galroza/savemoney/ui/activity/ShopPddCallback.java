package com.galroza.savemoney.ui.activity;

import com.google.gson.Gson;
import com.galroza.savemoney.R;
import com.galroza.savemoney.entity.FristPagePdd;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;

/**
 * Loads one page of pdd goods; page 1 replaces pddGoods and later pages append, on the UI thread.
 */
class ShopPddCallback extends HttpUtils.ResponseCallback {
    final ShopActivity activity;
    final int pageIndex;

    ShopPddCallback(ShopActivity shopActivity, int page) {
        this.activity = shopActivity;
        this.pageIndex = page;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String result = response.body().string();
        this.activity.progressDialog.dismiss();
        FristPagePdd data = new Gson().fromJson(result, FristPagePdd.class);
        List<FristPagePdd.DataBean.GoodsBean> goods = data.getData().getGoods();
        // maxCount reflects this page only; below 10 stops further load-more requests.
        this.activity.maxCount = goods.size();
        // The refresh is posted through the activity returned by getActivity().
        this.activity.getActivity().runOnUiThread(new ShopPddRefreshTask(this, goods));
    }

    @Override
    public void onFailure(IOException e) {
        this.activity.progressDialog.dismiss();
        this.activity.toast(R.string.common_network);
    }
}
