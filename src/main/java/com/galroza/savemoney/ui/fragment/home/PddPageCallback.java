package com.galroza.savemoney.ui.fragment.home;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.FristPagePdd;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;

/**
 * Callback to handle Pinduoduo (PDD) recommendation data loading.
 * Parses page data and updates the goods list.
 */
class PddPageCallback extends HttpUtils.ResponseCallback {

    final HomeJxFragment parent;

    PddPageCallback(HomeJxFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        // This runs off the UI thread. The goods list is appended here, and only the adapter
        // notify is posted to the main thread.
        String jsonData = response.body().string();
        Gson gson = new Gson();
        FristPagePdd pdd = gson.fromJson(jsonData, FristPagePdd.class);
        List<FristPagePdd.DataBean.GoodsBean> goods = pdd.getData().getGoods();
        // Items are appended and never cleared, so each response adds to whatever goods are
        // already present.
        for (int i = 0; i < goods.size(); i++) {
            parent.pddList.add(goods.get(i));
        }

        // Switch to main thread for UI updates
        parent.getActivity().runOnUiThread(new PddPageIncrementNotifier(this));
    }

    /**
     * Failures are ignored, so the list stays as it was.
     */
    @Override
    public void onFailure(IOException e) {
    }
}
