/*
 * Reads the income-detail reply on the network thread and logs it. It then hands the raw string to
 * CashListUpdateTask on the fragment's UI thread, where it is parsed and merged. A network failure
 * is shown as a toast with the exception text.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.util.Log;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

import com.galroza.savemoney.utils.HttpUtils;

class IncomeDetailCallback extends HttpUtils.ResponseCallback {
    final CategoryFragment fragment;

    IncomeDetailCallback(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String resStr = response.body().string();
        Log.i("---reshome ", "success: " + resStr);
        fragment.getActivity().runOnUiThread(new CashListUpdateTask(this, resStr));
    }

    @Override
    public void onFailure(IOException e) {
        fragment.toast("error" + e);
    }
}
