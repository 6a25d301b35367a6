/*
 * Handles the category response for SuperSearchFragment. It takes the data field from the JSON
 * body, parses it into left and right item lists stored on the fragment, and then posts
 * CategoryUpdater to the UI thread so both lists are rebuilt. Network failures are only logged.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.util.Log;

import lib.shop.app.data.CategoryParser;

import com.alibaba.fastjson.JSON;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

class CategoryCallback extends HttpUtils.ResponseCallback {
    final SuperSearchFragment fragment;

    CategoryCallback(SuperSearchFragment superSearchFragment) {
        this.fragment = superSearchFragment;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        // The body is read once here; only the data field goes on to the parser.
        String jsonData = JSON.parseObject(response.body().string()).getString("data");
        try {
            this.fragment.leftItems = CategoryParser.parseLeft(this.fragment.getActivity(), jsonData);
            this.fragment.rightItems = CategoryParser.parseRight(this.fragment.getActivity(), jsonData);
            Log.i("---res left", "success: " + JSON.toJSONString(this.fragment.leftItems));
            Log.i("---res right", "success: " + JSON.toJSONString(this.fragment.rightItems));
        } catch (JSONException ex) {
            ex.printStackTrace();
            Log.i("---res", "JSONException: " + ex);
        }
        this.fragment.getActivity().runOnUiThread(new CategoryUpdater(this));
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res error", "error: " + e);
    }
}
