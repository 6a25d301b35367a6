package app.search.ui;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.SuperPddSearch;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;

/**
 * Parses a search response on the network callback thread, then hands the merge of its goods into
 * the fragment list and the UI work to the main thread.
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
        // A fragment that has left its screen takes no more pages.
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        Gson gson = new Gson();
        SuperPddSearch superPddSearch = gson.fromJson(res, SuperPddSearch.class);
        // Only a status of "success", in any letter case, is treated as usable data.
        if (superPddSearch.getStatus().equalsIgnoreCase("success")) {
            List<SuperPddSearch.DataBean.GoodsBean> list = superPddSearch.getData().getGoods();
            // the list, the adapter and state views must be touched on the UI thread
            activity.runOnUiThread(new PddUpdateTask(this, list));
        } else {
            activity.runOnUiThread(new PddErrorTask(this));
        }
    }

    @Override
    public void onFailure(IOException e) {
        // Network failures are only logged, so the list and state view stay as they were.
        Log.i("---res error", "error: " + e);
    }
}
