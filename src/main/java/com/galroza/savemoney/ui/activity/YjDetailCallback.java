/*
 * Handles one page of the asset list. A reply counts as valid only when status is exactly
 * "SUCCESS" and code is 1000. A valid reply stores total_page, clears the activity's assets on
 * page 1, appends this page's assets and posts YjDetailRefreshTask to the UI thread. Any other
 * reply toasts msg.
 */
package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.YjDetail;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class YjDetailCallback extends HttpUtils.ResponseCallback {
    final YJDetailActivity activity;

    YjDetailCallback(YJDetailActivity yJDetailActivity) {
        this.activity = yJDetailActivity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String result = response.body().string();
        JSONObject jsonObject = new JSONObject(result);
        // This comparison is case-sensitive, unlike the other callbacks. org.json's getString and
        // getInt throw JSONException if the key is missing.
        if (jsonObject.getString("status").equals("SUCCESS") && jsonObject.getInt("code") == 1000) {
            YjDetail datum = new Gson().fromJson(result, YjDetail.class);
            this.activity.totalPage = datum.getData().getTotal_page();
            List assets = datum.getData().getAssets();
            // Clearing only on page 1 makes a refresh replace the list while later pages append.
            // For example, page 2's items land after page 1's.
            if (this.activity.page == 1) {
                this.activity.assets.clear();
            }
            for (int i = 0; i < assets.size(); i++) {
                ((List) this.activity.assets).add(assets.get(i));
            }
            this.activity.runOnUiThread(new YjDetailRefreshTask(this));
            return;
        }
        this.activity.toast(jsonObject.getString("msg"));
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res error", "error: " + e);
    }
}
