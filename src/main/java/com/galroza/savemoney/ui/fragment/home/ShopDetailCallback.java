/*
 * Parses a goods page with Gson. When minId is 1 it first clears goods. It appends the parsed
 * goods, dismisses the loading dialog and redraws the adapter through RefreshAdapterTask on the UI
 * thread.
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

class ShopDetailCallback extends HttpUtils.ResponseCallback {
    final HomeOtherFragment fragment;

    ShopDetailCallback(HomeOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String res = response.body().string();
        fragment.loadingDialog.dismiss();
        // minId 1 marks a first page, as set by HomeOtherRefreshListener, so old goods are
        // dropped; higher pages append.
        if (fragment.minId == 1) {
            fragment.goods.clear();
        }
        Gson gson = new Gson();

        ShopDetail  shopDetail = gson.fromJson(res, ShopDetail.class);
        List<ShopDetail.DataBean.GoodsBean> arrayList = shopDetail.getData().getGoods();
        // Goods are added one at a time in server order after any existing items.
        for (int j = 0; j < arrayList.size(); j++) {
            fragment.goods.add(arrayList.get(j));
        }
        fragment.getActivity().runOnUiThread(new RefreshAdapterTask(this));
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res error", "error: " + e);
    }
}
