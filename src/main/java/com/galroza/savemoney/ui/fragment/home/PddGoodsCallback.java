package com.galroza.savemoney.ui.fragment.home;

import android.util.Log;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.FristPagePdd;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

/**
 * Appends the Pinduoduo goods to JxHomeFragment's grid and redraws it on the UI thread.
 */
class PddGoodsCallback extends HttpUtils.ResponseCallback {
    final JxHomeFragment fragment;

    PddGoodsCallback(JxHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Response response) throws IOException {
        FristPagePdd page = new Gson().fromJson(response.body().string(), FristPagePdd.class);
        // Goods are appended on the network thread; only the adapter notification is posted to the
        // UI thread.
        fragment.pddGoods.addAll(page.getData().getGoods());
        fragment.getActivity().runOnUiThread(() -> fragment.pddAdapter.notifyDataSetChanged());
    }

    @Override
    public void onFailure(IOException e) {
        // A failure only logs; the grid keeps its rows.
        Log.i("---res error", "error: " + e);
    }
}
