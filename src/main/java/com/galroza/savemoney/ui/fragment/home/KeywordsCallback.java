/*
 * Fetches the hot keyword list for SearchHistoryFragment. It reads the data.keyword array from the
 * JSON reply into a new list on the fragment. It then posts KeywordsUiUpdater to the UI thread to
 * show that list. A network failure is only logged.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.util.Log;

import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class KeywordsCallback extends HttpUtils.ResponseCallback {
    final SearchHistoryFragment fragment;

    KeywordsCallback(SearchHistoryFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res error", "error: "+e);
    }

    @Override
    public void onResponse(final Response response) throws IOException, JSONException {
        String res = response.body().string();

        JSONObject root=new JSONObject(res);
        JSONObject data=root.getJSONObject("data");
        // org.json throws JSONException if data or keyword is missing, and then no UI update is
        // posted.
        JSONArray jsonArray=data.getJSONArray("keyword");
        // A fresh list replaces the old one instead of being cleared, and KeywordsUiUpdater builds
        // a new adapter over it.
        fragment.keywords = new ArrayList<>();
        for (int i=0;i<jsonArray.length();i++){
            String keyword=jsonArray.getString(i);
            fragment.keywords.add(keyword);
        }
        fragment.getActivity().runOnUiThread(new KeywordsUiUpdater(this));
    }
}
