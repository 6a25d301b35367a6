package com.galroza.savemoney.ui.fragment.home;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.galroza.savemoney.entity.SuperGif;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;

/**
 * Fills the gift box items of the super fragment; the box opens only once they are there.
 */
class SuperGifCallback extends HttpUtils.ResponseCallback {
    final SuperFragment fragment;

    SuperGifCallback(SuperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String res = response.body().string();
        Log.i("---res superByType", "success: " + res);
        JSONObject resultJson = JSON.parseObject(res);
        // A missing status gives null and this throws; the gifts are then left unchanged.
        if (resultJson.getString("status").equalsIgnoreCase("success")) {
            // Runs on the network thread; boxGifs is changed without posting to the UI thread.
            List<SuperGif.DataBean> gifs = new Gson().fromJson(res, SuperGif.class).getData();
            // Cleared before adding, so a reply replaces the old items; null data leaves the box
            // empty.
            fragment.boxGifs.clear();
            if (gifs != null) {
                fragment.boxGifs.addAll(gifs);
            }
        } else {
            fragment.toast(resultJson.getString("msg"));
        }
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res superByType", "error: " + e);
    }
}
