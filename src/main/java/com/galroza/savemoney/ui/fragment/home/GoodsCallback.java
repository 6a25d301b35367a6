/*
 * Handles the goods-list HTTP reply: it reads the body, takes the raw "goods" text inside "data",
 * parses it with fastjson into GoodsBean objects and appends them to the fragment's guessList. It
 * then posts NotifyGoodsTask through runOnUiThread so the adapter redraws on the main thread.
 * Failures are only logged and leave guessList unchanged.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.savemoney.entity.ShopDetail;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;

class GoodsCallback extends HttpUtils.ResponseCallback {
    final GoodsListFragment fragment;

    GoodsCallback(GoodsListFragment hotFragment) {
        fragment = hotFragment;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        // The body can be read only once, so it is kept in s for both logging and parsing.
        String s = response.body().string();
        Log.i("---res cainixihuan ", "success: " + s);
        final JSONObject object = JSON.parseObject(s);
        final JSONObject data = object.getJSONObject("data");
        // "goods" is pulled out as JSON text and parsed a second time, this time with the typed
        // reference, to get a typed list.
        final String goods = data.getString("goods");
        final List<ShopDetail.DataBean.GoodsBean> parseObject = JSON.parseObject(goods, new GoodsTypeReference(this));
        Log.i("---res", "success: " + JSON.toJSONString(parseObject));
        // New items are appended, not swapped in, so earlier goods stay in guessList.
        for (ShopDetail.DataBean.GoodsBean goodsBean : parseObject) {
            fragment.guessList.add(goodsBean);
        }
        fragment.getActivity().runOnUiThread(new NotifyGoodsTask(this));
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res cani","error: "+e);
    }
}
