package app.search.ui;

import android.util.Log;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.SuperSearch;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;

/**
 * Parses a search response, records the total page count and appends its goods to the fragment
 * list.
 */
class SearchCallback extends HttpUtils.ResponseCallback {
    final SearchFragment fragment;

    SearchCallback(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String res = response.body().string();
        // Page 1 clears the list so refresh does not duplicate earlier results.
        if (fragment.page == 1) {
            fragment.goods.clear();
        }
        Log.i("---res ", "success: " + res);
        Gson gson = new Gson();
        SuperSearch search = gson.fromJson(res, SuperSearch.class);
        // Stored for the load-more handler, which stops once page reaches this value.
        fragment.totalPages = search.getData().getTotal_page();
        List<SuperSearch.DataBean.GoodsBean> list = search.getData().getGoods();
        for (int i = 0; i < list.size(); i++) {
            fragment.goods.add(list.get(i));
        }
        // Adapter changes must run on the UI thread; this response has no status check or error
        // view.
        fragment.getActivity().runOnUiThread(new SearchUpdateTask(this));
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res error", "error: " + e);
    }
}
