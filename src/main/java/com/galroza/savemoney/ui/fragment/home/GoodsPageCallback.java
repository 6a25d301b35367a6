/*
 * Handles one page of goods for HomeJxFragment. It parses the body with Gson into FristPageTb,
 * appends every goods entry to the fragment's taobaoList, and then posts
 * TaobaoPageIncrementNotifier to the UI thread to advance the page and redraw. On failure nothing
 * changes, so the page counter stays put.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.util.Log;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.FristPageTb;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;

class GoodsPageCallback extends HttpUtils.ResponseCallback {
    final HomeJxFragment fragment;

    GoodsPageCallback(HomeJxFragment homeJxFragment) {
        this.fragment = homeJxFragment;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String json = response.body().string();
        Log.i("---res", "success: " + json);
        FristPageTb page = new Gson().fromJson(json, FristPageTb.class);
        List<FristPageTb.DataBean.GoodsBean> goods = page.getData().getGoods();
        // Entries are appended after earlier pages rather than replacing them, and this happens
        // before the redraw is posted.
        for (int i = 0; i < goods.size(); i++) {
            this.fragment.taobaoList.add(goods.get(i));
        }
        this.fragment.getActivity().runOnUiThread(new TaobaoPageIncrementNotifier(this));
    }

    @Override
    public void onFailure(IOException e) {
    }
}
