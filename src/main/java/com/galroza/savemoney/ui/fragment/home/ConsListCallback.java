package com.galroza.savemoney.ui.fragment.home;

import android.util.Log;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.SuCaiKu;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callback that loads a page of material library (SuCaiKu) items.
 * Manages pagination and updates the item list.
 */
class ConsListCallback extends HttpUtils.ResponseCallback {

    final CategoryFragment owner;

    ConsListCallback(CategoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String jsonData = response.body().string();
        Log.i("---res", "success: " + jsonData);
        JSONObject jsonObj = new JSONObject(jsonData);
        List<SuCaiKu.DataBean.ConsBean> list = null;
        // A non-success status still posts DataLoadedRunnable, so the dialog is dismissed and the
        // empty state can show.
        if (jsonObj.getString("status").equals("SUCCESS")) {
            if (jsonObj.getInt("code") == 1000) {
                Gson gson = new Gson();
                SuCaiKu suCaiKu = gson.fromJson(jsonData, SuCaiKu.class);

                // totalPage takes the server's total page count.
                owner.totalPage = suCaiKu.getData().getTotal_page();
                list = suCaiKu.getData().getCons();
            }
        }

        // Switch to main thread for the list and UI updates
        owner.getActivity().runOnUiThread(new DataLoadedRunnable(this, list));
    }

    @Override
    public void onFailure(IOException e) {
        // On network failure only the dialog is dismissed, and neither the list nor the empty
        // state changes.
        owner.loadingDialog.dismiss();
        Log.i("---res error", "error: " + e);
    }
}
