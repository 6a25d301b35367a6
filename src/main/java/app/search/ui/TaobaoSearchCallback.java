package app.search.ui;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.SuperSearch;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;

/**
 * Parses a search response, records the total page count and has its goods appended to the
 * fragment list on the UI thread.
 */
class TaobaoSearchCallback extends HttpUtils.ResponseCallback {
    final TaobaoSearchFragment fragment;

    TaobaoSearchCallback(TaobaoSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        // The body can be read only once. It is read before the activity check, so the response is
        // consumed even when the page is dropped.
        String res = response.body().string();
        // A fragment that has left its screen takes no more pages.
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        Log.i("---res ", "success: " + res);
        Gson gson = new Gson();
        // If the JSON has no data object, getData() is null and the next line throws
        // NullPointerException.
        SuperSearch search = gson.fromJson(res, SuperSearch.class);
        // Stored for the load-more handler, which stops once page reaches this value.
        fragment.totalPages = search.getData().getTotal_page();
        List<SuperSearch.DataBean.GoodsBean> list = search.getData().getGoods();
        // List and adapter changes must run on the UI thread; this response has no status check or
        // error view.
        activity.runOnUiThread(new TaobaoUpdateTask(this, list));
    }

    @Override
    public void onFailure(IOException e) {
        // A failure is only logged; the goods list and totalPages keep their earlier values.
        Log.i("---res error", "error: " + e);
    }
}
