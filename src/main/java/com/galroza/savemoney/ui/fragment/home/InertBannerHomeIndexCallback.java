package com.galroza.savemoney.ui.fragment.home;

import android.util.Log;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.HomeData;
import com.galroza.savemoney.entity.HomeResponse;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the home response and hands the banner data to the UI thread.
 */
class InertBannerHomeIndexCallback extends HttpUtils.ResponseCallback {
    /**
     * Parses the home response on the network thread. The UI work is handed to InertBannerSetupTask.
     */
    final HomeFragment fragment;

    InertBannerHomeIndexCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String res = response.body().string();
        Log.i("---reshome ", "success: " + res);
        Gson gson = new Gson();
        HomeData homeData = gson.fromJson(res, HomeData.class);
        // The same body is parsed twice, into two models, because hot categories and classifies
        // come from different types.
        HomeResponse homeResponse = gson.fromJson(res, HomeResponse.class);
        // Raw lists, so both bean types can travel to buildTabs through one task.
        List hotCats=new ArrayList();
        // A null hot_cats list makes addAll throw, ending the callback before tabCids or
        // bannerUrls change.
        hotCats.addAll(homeData.getData().getHot_cats());
        List classifies=new ArrayList();
        classifies.addAll(homeResponse.getData().getClassifies());
        List<HomeResponse.DataBean.ClassifiesBean> classifyBeans = homeResponse.getData().getClassifies();
        for (int i = 0; i < classifyBeans.size(); i++) {
            // Ids are appended without clearing first. A repeated response duplicates them.
            fragment.tabCids.add("" + classifyBeans.get(i).getCid());
        }
        // A third parse of the same body, with org.json, for top_banners and the data object later
        // passed to buildTabs.
        JSONObject jsonObject = new JSONObject(res).getJSONObject("data");
        JSONArray jsonArray = jsonObject.getJSONArray("top_banners");
        // Replaced rather than cleared, so InertBannerSetupTask reads only this response's URLs.
        fragment.bannerUrls = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject topBanner = jsonArray.getJSONObject(i);
            // Every top_banners entry must have a url. A missing key throws JSONException and
            // stops the callback.
            String url = topBanner.getString("url");
            fragment.bannerUrls.add(url);
        }
        // Banner URLs are filled before the task is posted, which the task relies on.
        fragment.getActivity().runOnUiThread(new InertBannerSetupTask(this, jsonObject, hotCats, classifies));
    }

    @Override
    public void onFailure(IOException e) {
        // A failed request only logs; no banner or tabs are built.
        Log.i("---res error", "error: " + e);
    }
}
