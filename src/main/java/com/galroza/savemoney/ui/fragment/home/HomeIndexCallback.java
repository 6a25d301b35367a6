/*
 * Parses one home reply in three ways: Gson into HomeData and HomeResponse, and org.json to reach
 * data.top_banners directly. From these it copies the hot categories and classifies into new lists
 * and appends each classify cid, as text, to fragment.tabCids. It also replaces
 * fragment.bannerUrls with the banners' "url" values in array order. Everything that touches views
 * then runs in TopBannerSetupTask on the UI thread.
 */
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
 * Parses the home response and hands the UI work to TopBannerSetupTask on the main thread.
 */
class HomeIndexCallback extends HttpUtils.ResponseCallback {
    final HomeFragment fragment;

    HomeIndexCallback(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String result = response.body().string();
        Log.i("---reshome ", "success: " + result);
        final HomeData homeData =new Gson().fromJson(result,HomeData.class);
        final HomeResponse homeResponse = new Gson().fromJson(result,HomeResponse.class);
        // Raw copies give the UI task its own lists of hot categories and classifies.
        final List hotCats=new ArrayList();
        hotCats.addAll(homeData.getData().getHot_cats());
        final List classifies=new ArrayList();
        classifies.addAll(homeResponse.getData().getClassifies());
        List<HomeResponse.DataBean.ClassifiesBean> classifyBeans = homeResponse.getData().getClassifies();
        // tabCids is appended to and never cleared here, so a second reply adds its cids after the
        // first; cid 12 is stored as "12".
        for (int i = 0;i<classifyBeans.size();i++){
            fragment.tabCids.add(classifyBeans.get(i).getCid()+"");
        }


        // org.json throws JSONException if "data" or "top_banners" is missing, which ends
        // onResponse before any UI work is posted.
        final JSONObject jsonObject = new JSONObject(result).getJSONObject("data");
        JSONArray top_banners = jsonObject.getJSONArray("top_banners");
        // A new list replaces the old one, and its order follows the JSON array so that banner
        // positions match the banner records.
        fragment.bannerUrls=new ArrayList<>();
        for (int i = 0; i < top_banners.length(); i++) {
            JSONObject topBanner = top_banners.getJSONObject(i);
            String url = topBanner.getString("url");
            fragment.bannerUrls.add(url);

        }

        // View setup is deferred to the main thread and receives the parsed data, the raw data
        // object and both copied lists.
        fragment.getActivity().runOnUiThread(new TopBannerSetupTask(this, homeData, jsonObject, hotCats, classifies));

    }

    @Override
    public void onFailure(IOException e) {
        // A failed request only logs; banners, tabs and tabCids stay as they were.
        Log.i("---res error","error: "+e);
    }
}
