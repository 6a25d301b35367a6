package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.Collection;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;

/**
 * Parses the collection list reply, then merges it into the activity's list and refreshes the view
 * on the UI thread.
 */
class CollectListCallback extends HttpUtils.ResponseCallback {
 final MarkGoodsActivity activity;

    CollectListCallback(MarkGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String resStr = response.body().string();
        // The parsed reply is kept on the activity, not just in a local, so other code in the
        // activity can read it.
        activity.collection = new Gson().fromJson(resStr, Collection.class);
        List<Collection.DataBean.CollectListsBean> datas = activity.collection.getData().getCollect_lists();
        // The list changes on the UI thread, with the view refresh.
        activity.runOnUiThread(new CollectListRefresher(this, datas));
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res error", "error: " + e);
    }
}
