package com.galroza.savemoney.ui.fragment.home;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.galroza.savemoney.entity.HomeData;
import com.galroza.savemoney.entity.NewHomeData;
import com.galroza.savemoney.entity.YouzhihaowuBean;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the home index response for JxHomeFragment. The response fills the guess-like list and
 * the nice-items list, then refreshes them on the UI thread.
 */
class JxHomeDataCallback extends HttpUtils.ResponseCallback {
    final JxHomeFragment fragment;

    JxHomeDataCallback(JxHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        // The body is read once into a string; every parser below works on that text.
        String res = response.body().string();
        Gson gson = new Gson();
        // The same body is parsed three ways: Gson for the guess-like beans, org.json for the raw
        // "data" object, and fastjson for nice_items.
        NewHomeData jPdata = gson.fromJson(res, NewHomeData.class);
        JSONObject data = new JSONObject(res).getJSONObject("data");
        // Throws JSONException when "nice_items" is missing or is not an array, so the method
        // stops before any list is changed.
        data.getJSONArray("nice_items");
        HomeData jd = gson.fromJson(res, HomeData.class);
        // Rows are appended and never cleared, so each repeated call adds to what is already
        // shown.
        List<NewHomeData.DataBean.GuessLikeBean> guesslikes = jPdata.getData().getGuess_like();
        for (int i = 0; i < guesslikes.size(); i++) {
            fragment.guessLikeGoods.add(guesslikes.get(i));
        }
        // Parses the raw nice_items text with fastjson through the type token.
        List<YouzhihaowuBean> items = JSON.parseObject(data.getString("nice_items"), new NiceItemsType(this));
        fragment.niceItems.addAll(items);
        // getActivity() is expected to return the hosting activity, which is needed to reach its UI thread.
        fragment.getActivity().runOnUiThread(new RefreshViewsRunnable(this));
    }

    @Override
    public void onFailure(IOException e) {
        // A failure only logs; both lists keep what they already held.
        Log.i("---res error", "error: " + e);
    }
}
