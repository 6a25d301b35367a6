/*
 * Loads the item list for SuperFragment. A status of "ERROR" in any letter case shows the reply's
 * msg as a toast. Otherwise the body is mapped with Gson into SuperS, and each item gets an
 * absolute end time before it is collected. SuperItemsNotifyTask is posted in both cases, so an
 * error or null data replaces the displayed items with an empty list.
 */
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

class SuperItemsCallback extends HttpUtils.ResponseCallback {
    final SuperFragment fragment;

    SuperItemsCallback(SuperFragment superFragment) {
        fragment = superFragment;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String result = response.body().string();
        Log.i("---res getsuperList", "success: " + result);
        final JSONObject resultJson = JSON.parseObject(result);
        final List<SuperS.DataBean.ItemsBean> fresh = new ArrayList<>();
        // fastjson is used only to read status and msg, before the full Gson mapping.
        if (resultJson.getString("status").equalsIgnoreCase("ERROR")){
            fragment.toast(resultJson.getString("msg"));
        }else{
            final SuperS data = new Gson().fromJson(result, SuperS.class);

            if (data.getData()!=null) {
                final List<SuperS.DataBean.ItemsBean> items = data.getData().getItems();
                // surplus_t 90 gives an end time of now plus 90000 ms, and 1000L makes the product
                // a long, so large second counts do not overflow an int.
                for (SuperS.DataBean.ItemsBean bean : items) {
                    //时间戳 + 剩余秒数 = 结束毫秒数
                    bean.setEndtime(System.currentTimeMillis() + bean.getSurplus_t() * 1000L);
                }
                fresh.addAll(items);
            }
        }
        fragment.getActivity().runOnUiThread(new SuperItemsNotifyTask(this, fresh));
    }


    @Override
    public void onFailure(IOException e) {
        // Network failure only logs and posts nothing, so the current items stay on screen.
        Log.i("---res getsuperList", "error: " + e);
    }
}
