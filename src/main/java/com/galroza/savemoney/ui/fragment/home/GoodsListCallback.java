/*
 * Handles one page of goods: it maps the whole body with Gson into ShopDetail, records the page's
 * item count in fragment.lastPageSize, and posts NotifyAdapterRunnable with that page's goods to
 * the UI thread. The page number given at construction is kept in a field next to the fragment.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.util.Log;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.ShopDetail;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;

class GoodsListCallback extends HttpUtils.ResponseCallback {
    final GoodsListFragment fragment;
    final int page;

    GoodsListCallback(GoodsListFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String  result= response.body().string();
        ShopDetail detail = new Gson().fromJson(result, ShopDetail.class);
        List<ShopDetail.DataBean.GoodsBean> goods = detail.getData().getGoods();
        // lastPageSize is set on the callback thread before the UI update is posted, so it holds
        // the count of the page just received.
        fragment.lastPageSize= goods.size();

        //notify adapter
        fragment.getActivity().runOnUiThread(new NotifyAdapterRunnable(this, goods));
    }

    @Override
    public void onFailure(IOException e) {
        // Failures are only logged, so lastPageSize keeps the value from the previous page.
        Log.i("---res error","error: "+e);
    }
}
