package com.galroza.savemoney.ui.fragment.home;

import android.util.Log;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.FristPageTb;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

/**
 * Appends the hot-selling Taobao goods to JxHomeFragment's grid and redraws it on the UI thread.
 */
class TaobaoGoodsCallback extends HttpUtils.ResponseCallback {
    final JxHomeFragment fragment;

    TaobaoGoodsCallback(JxHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Response response) throws IOException {
        FristPageTb page = new Gson().fromJson(response.body().string(), FristPageTb.class);
        // The goods are appended, so earlier pages stay in the grid. The adapter is told only
        // afterwards, on the UI thread.
        fragment.taobaoGoods.addAll(page.getData().getGoods());
        fragment.getActivity().runOnUiThread(() -> fragment.taobaoAdapter.notifyDataSetChanged());
    }

    @Override
    public void onFailure(IOException e) {
        // Failures are only logged; the grid keeps what it already had.
        Log.i("---res error", "error: " + e);
    }
}
