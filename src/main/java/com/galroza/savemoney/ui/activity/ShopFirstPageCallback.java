package com.galroza.savemoney.ui.activity;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.FristPageTb;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;

/**
 * Loads one page of tb goods; page 1 replaces tbGoods and later pages append.
 */
class ShopFirstPageCallback extends HttpUtils.ResponseCallback {
    final ShopActivity activity;
    final int pageIndex;

    ShopFirstPageCallback(ShopActivity shopActivity, int i) {
        this.activity = shopActivity;
        this.pageIndex = i;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String string = response.body().string();
        this.activity.progressDialog.dismiss();
        // Parsing happens before the clear, so a bad body throws before the list is emptied.
        FristPageTb data = new Gson().fromJson(string, FristPageTb.class);
        if (this.pageIndex == 1) {
            this.activity.tbGoods.clear();
        }
        List<FristPageTb.DataBean.GoodsBean> goods = data.getData().getGoods();
        // A page size under 10 marks this as the last page for load-more.
        this.activity.maxCount = goods.size();
        for (int i = 0; i < goods.size(); i++) {
            this.activity.tbGoods.add(goods.get(i));
        }
        this.activity.runOnUiThread(new ShopPddRefreshTask(this));
    }

    @Override
    public void onFailure(IOException e) {
    }
}
