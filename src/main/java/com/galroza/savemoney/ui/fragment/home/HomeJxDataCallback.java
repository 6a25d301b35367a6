/*
 * Loads the home feed for HomeJxFragment. The reply JSON is parsed several ways: fastjson for the
 * status and the banner and item lists, Gson into NewHomeData and HomeData, and org.json for the
 * data object. middleBanners and bottomBanners are written on the fragment from this callback's
 * thread. The other results are then handed to HomeBannerUpdater on the UI thread. A non-success
 * status shows the server's msg, and a network failure only logs the error and closes the loading
 * dialog.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.savemoney.entity.HomeData;
import com.galroza.savemoney.entity.MiddleBannerBean;
import com.galroza.savemoney.entity.NewHomeData;
import com.galroza.savemoney.entity.YouzhihaowuBean;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;

class HomeJxDataCallback extends HttpUtils.ResponseCallback {
    final HomeJxFragment fragment;

    HomeJxDataCallback(HomeJxFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res error", "error: "+e);
        if (fragment.loadingDialog.isShowing()){
            fragment.loadingDialog.dismiss();
        }
    }

    @Override
    public void onResponse(final Response response) throws IOException, JSONException {
        // An OkHttp body can be read only once, so it is kept as a string and every parser below
        // reuses it.
        String res = response.body().string();
        Log.i("---res=======", "success: "+res);
        JSONObject jsonObject= JSON.parseObject(res);
        if (jsonObject.getString("status").equalsIgnoreCase("success")){
            NewHomeData newHomeData = new com.google.gson.Gson().fromJson(res, NewHomeData.class);

            org.json.JSONObject root = new org.json.JSONObject(res);
            org.json.JSONObject data = root.getJSONObject("data");
            // throws when nice_items is missing or not an array
            data.getJSONArray("nice_items");
            Log.i("---res nice_items", "success: "+data.getString("nice_items"));
            HomeData homeData = new com.google.gson.Gson().fromJson(res, HomeData.class);

            // Guess-like items come from the NewHomeData model, while the hot categories passed
            // below come from HomeData.
            List<NewHomeData.DataBean.GuessLikeBean> guessLikeBeans = newHomeData.getData().getGuess_like();

            List<YouzhihaowuBean> youzhihaowuList = JSON.parseObject(
                    data.getString("nice_items"), new YouzhihaowuListTypeRef(this));
            // Assigned before the URL loop below, which iterates it to build bannerUrls.
            fragment.middleBanners = JSON.parseObject(data.getString("middle_banners"), new MiddleBannerListTypeRef(this));
            // Built in the same order as middleBanners, so banner position i maps back to
            // middleBanners.get(i) when the banner is tapped.
            List<String> bannerUrls = new ArrayList<>();
            for (MiddleBannerBean bean : fragment.middleBanners)
                bannerUrls.add(bean.getUrl());
            // Kept on the fragment for HomeBannerUpdater, which passes it to banner2.
            fragment.bottomBanners = JSON.parseObject(data.getString("bottom_banners"), new MiddleBannerTypeRef(this));


            // The fragment's adapter lists are changed only inside this posted runnable, never on
            // the callback thread.
            fragment.getActivity().runOnUiThread(new HomeBannerUpdater(this,bannerUrls,
                    homeData.getData().getHot_cats(), guessLikeBeans, youzhihaowuList));
        }else{
            fragment.toast(jsonObject.getString("msg"));
        }
    }
}
