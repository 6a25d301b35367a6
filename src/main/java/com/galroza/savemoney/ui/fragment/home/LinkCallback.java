/*
 * Handles a JSON reply for HomeJxFragment. A success status opens OilingActivity with data.link.
 * Any other status shows a confirm dialog whose confirm button opens PhoneResetActivity. Both
 * paths are posted to the UI thread through requireActivity().
 */
package com.galroza.savemoney.ui.fragment.home;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyApplication;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

class LinkCallback extends HttpUtils.ResponseCallback {
    final HomeJxFragment owner;

    LinkCallback(HomeJxFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onFailure(IOException e) {
        // A network failure shows the app's common network message as a toast.
        owner.toast(MyApplication.getContext().getString(R.string.common_network));
    }

    @Override
    public void onResponse(final Response response) throws IOException, JSONException {
        String res = response.body().string();
        Log.i("---res ", "success: "+res);
        JSONObject jsonObject= JSON.parseObject(res);
        // The check ignores case, so "success" in lower case also passes.
        if (jsonObject.getString("status").equalsIgnoreCase("SUCCESS")){
            JSONObject data = jsonObject.getJSONObject("data");
            String link=data.getString("link");
            // requireActivity() throws if the fragment is no longer attached when the reply
            // arrives.
            owner.requireActivity().runOnUiThread(new OilingOpenRunnable(this,link));
        }else {
            owner.requireActivity().runOnUiThread(new PhoneBindPromptRunnable(this));
        }
    }
}
