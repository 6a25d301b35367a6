package com.galroza.savemoney.ui.fragment.home;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.savemoney.entity.HotCake;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;

/**
 * Handles one page of channel goods for HomeTabFragment. Items are appended and the next-page flag
 * is recorded.
 */
class ChannelGoodsCallback extends HttpUtils.ResponseCallback {
    final HomeTabFragment owner;

    ChannelGoodsCallback(HomeTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String res = response.body().string();
        JSONObject jRes = JSON.parseObject(res);
        Log.i("---res ", "success: " + res);
        // A non-success status closes the loading dialog and shows the server's message.
        if (jRes.getString("status").equalsIgnoreCase("success")) {
            JSONObject data = jRes.getJSONObject("data");
            String goods = data.getString("goods");
            List<HotCake.DataBean.GoodsBean> goodsClicks = JSON.parseObject(goods, new GoodsListType(this));
            // hasNextPage takes the server's "next" flag, so true means more pages are available.
            owner.hasNextPage = jRes.getJSONObject("data").getBoolean("next");
            owner.requireActivity().runOnUiThread(new RefreshCountRunnable(this, goodsClicks));
        } else {
            owner.loadingDialog.dismiss();
            owner.toast(jRes.getString("msg"));
        }
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res pdddata", "error: " + e);
        owner.loadingDialog.dismiss();
    }
}
