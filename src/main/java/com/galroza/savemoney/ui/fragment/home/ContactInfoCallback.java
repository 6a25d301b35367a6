package com.galroza.savemoney.ui.fragment.home;

import android.util.Log;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.Customer;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callback to handle customer contact information response.
 * Parses QQ and WeChat contact info and posts to UI thread.
 */
class ContactInfoCallback extends HttpUtils.ResponseCallback {

    final MineFragment owner;

    ContactInfoCallback(MineFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String jsonData = response.body().string();
        Gson gson = new Gson();
        // The Customer parse result is never used, since the fields are read from the raw JSON
        // below.
        Customer customer = gson.fromJson(jsonData, Customer.class);

        JSONObject jsonObj = new JSONObject(jsonData);
        JSONObject dataObj = jsonObj.getJSONObject("data");

        // getString throws a JSONException if either key is missing, and then no dialog is shown.
        owner.serviceQq = dataObj.getString("service_qq");
        owner.serviceWechat = dataObj.getString("service_wechat");

        // Switch to main thread for UI updates
        owner.getActivity().runOnUiThread(new ContactDialogRunnable(this));
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res error", "error: " + e);
    }
}
