/*
 * Fills HomeGoodsDetailActivity's recommended goods. The YouLike reply is parsed with Gson, and
 * each GoodsBean is appended to goodsList. A GoodsLikeRefreshTask is then posted through
 * getActivity() to notify the adapter on the UI thread.
 */
package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.YouLike;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;

class GoodsLikeCallback extends HttpUtils.ResponseCallback {

    final HomeGoodsDetailActivity activity;

    GoodsLikeCallback(HomeGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        final String result = response.body().string();
        Log.i("---cainixihuan ", "success: " + result);
        YouLike youLike = new Gson().fromJson(result, YouLike.class);
        List<YouLike.DataBean.GoodsBean> list = youLike.getData().getGoods();
        // Nothing clears goodsList first, so a second reply adds its goods after those of the
        // first.
        for (int i = 0; i < list.size(); i++) {
            activity.goodsList.add(list.get(i));
        }
        activity.getActivity().runOnUiThread(new GoodsLikeRefreshTask(this));
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res error", "error: " + e);
    }

}
