package app.search.ui;

import android.util.Log;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.SuperPddSearch;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;

/**
 * Parses a search response on the network callback thread, merges its goods into the fragment
 * list, then hands UI work to the main thread.
 */
class PddSearchCallback extends HttpUtils.ResponseCallback {
    final PddSearchFragment fragment;

    PddSearchCallback(PddSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String res = response.body().string();
        Log.i("---res pdd", "success: " + res);
        // A first-page response replaces the list; any later page appends to it.
        if (fragment.page == 1) {
            fragment.goods.clear();
        }
        Gson gson = new Gson();
        SuperPddSearch superPddSearch = gson.fromJson(res, SuperPddSearch.class);
        // Only a status of "success", in any letter case, is treated as usable data.
        if (superPddSearch.getStatus().equalsIgnoreCase("success")) {
            List<SuperPddSearch.DataBean.GoodsBean> list = superPddSearch.getData().getGoods();
            for (int i = 0; i < list.size(); i++) {
                fragment.goods.add(list.get(i));
            }

            // the adapter and state views must be touched on the UI thread
            fragment.getActivity().runOnUiThread(new PddUpdateTask(this));
        } else {
            fragment.getAttachActivity().runOnUiThread(new PddErrorTask(this));
        }
    }

    @Override
    public void onFailure(IOException e) {
        // Network failures are only logged, so the list and state view stay as they were.
        Log.i("---res error", "error: " + e);
    }
}
