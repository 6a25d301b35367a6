package com.galroza.savemoney.ui.fragment.home;

import android.util.Log;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.HotCake;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;

/**
 * Handles the hot-cake list response for HomeTabFragment. Runs on the HTTP callback thread, so UI
 * work is posted back to the activity.
 */
class HotCakeCallback extends HttpUtils.ResponseCallback {
    final HomeTabFragment owner;

    HotCakeCallback(HomeTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        // The body can be read only once, so it is kept as a string for both logging and parsing.
        String res = response.body().string();
        Log.i("---res ", "success: " + res);
        Gson gson = new Gson();
        HotCake hotCake = gson.fromJson(res, HotCake.class);
        // minId == 1 marks a first-page request. The list is then cleared so a refresh replaces the
        // old rows, while later pages append to them.
        boolean firstPage = owner.minId==1;
        List<HotCake.DataBean.GoodsBean> goods = hotCake.getData().getGoods();
        // Stores the server's cursor for the next page. This must run after the minId == 1 check
        // above, because it overwrites the value that check reads.
        owner.minId = hotCake.getData().getMin_id();
        // The adapter and its list may only be touched on the main thread, so the page is put
        // into the shared list there.
        owner.getActivity().runOnUiThread(new RefreshTaobaoRunnable(this, firstPage, goods));
    }

    @Override
    public void onFailure(IOException e) {
        // Closes the loading dialog on network failure, so it does not stay on screen.
        owner.loadingDialog.dismiss();
        Log.i("---res error", "error: " + e);
    }
}
