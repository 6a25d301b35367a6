package com.galroza.savemoney.ui.fragment.home;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.galroza.savemoney.entity.SuperS;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;

/**
 * Handles the super-list response. On success its items replace the fragment's list; on error the
 * message is shown and the list is cleared.
 */
class GiftClaimCallback extends HttpUtils.ResponseCallback {
    final SuperFragment owner;

    GiftClaimCallback(SuperFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onFailure(IOException e) {
        // Failures are only logged; the list and adapter are left unchanged.
        Log.i("---res getsuperList", "error: " + e);
    }

    @Override
    public void onResponse(Response response)
            throws IOException, JSONException {
        // The body can be read only once, so it is kept as a string for both parsers below.
        String res = response.body().string();
        Log.i("---res getsuperList", "success: " + res);
        // fastjson is used only to read status and msg.
        JSONObject jsonObject = JSON.parseObject(res);
        List<SuperS.DataBean.ItemsBean> items = new ArrayList<>();
        // A status of "ERROR", in any case, shows the server message and empties the list. A
        // response without a status field throws here.
        if (jsonObject.getString("status").equalsIgnoreCase("ERROR")) {
            owner.toast(jsonObject.getString("msg"));
        } else {
            // Each response replaces the data rather than appending to it.
            Gson gson = new Gson();
            // Parsed again with Gson into the typed model to get the item list.
            SuperS superS = gson.fromJson(res, SuperS.class);
            // Items are copied one by one. A response with no data or items throws here, before
            // the UI update.
            List<SuperS.DataBean.ItemsBean> list = superS.getData().getItems();
            for (int i = 0; i < list.size(); i++) {
                items.add(list.get(i));
            }
        }
        // The list is replaced and the adapter notified on the UI thread in both cases, so an
        // error still clears the shown list.
        owner.getActivity().runOnUiThread(new RefreshAdapterRunnable(this, items));
    }
}
