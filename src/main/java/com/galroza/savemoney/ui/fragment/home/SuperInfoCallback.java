package com.galroza.savemoney.ui.fragment.home;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

import com.galroza.savemoney.utils.HttpUtils;

/**
 * Checks the super-info status and sends the result to either the content runnable or the error
 * runnable on the UI thread.
 */
class SuperInfoCallback extends HttpUtils.ResponseCallback {
    final SuperFragment owner;

    SuperInfoCallback(SuperFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String res = response.body().string();
        Log.i("---res---", "success: " + res);
        JSONObject result = JSON.parseObject(res);
        // When "status" is missing this is null, and the equalsIgnoreCase call below then throws.
        String status = result.getString("status");

        // The comparison ignores case, so "SUCCESS" also counts as success.
        if (status.equalsIgnoreCase("success")) {
            // requireActivity() throws if the fragment is detached, where getActivity() would
            // return null.
            owner.requireActivity().runOnUiThread(new ShowContentRunnable(this));
        } else {
            // The whole parsed result is passed along so the error runnable can read "code".
            owner.requireActivity().runOnUiThread(new ErrorDialogRunnable(this, result));
        }
    }

    @Override
    public void onFailure(IOException e) {

    }
}
