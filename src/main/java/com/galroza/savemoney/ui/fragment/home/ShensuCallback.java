/*
 * Handles one complaint page response. On "success" it records total_page, parses the "appeal"
 * array with fastjson, and hands the list to PageIncrementTask on the UI thread, which appends the
 * list and advances currentPage.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.savemoney.entity.ShensuBean;
import com.galroza.savemoney.utils.HttpUtils;
import com.galroza.savemoney.utils.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;

/**
 * Appends a complaint page on success, on the UI thread, or shows the server message otherwise.
 */
class ShensuCallback extends HttpUtils.ResponseCallback {
    final ShensuListFragment fragment;

    ShensuCallback(ShensuListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String res = response.body().string();
        Log.i("---res shensu", "success: " + res);
        JSONObject resJson = JSON.parseObject(res);
        // The status check ignores case.
        if (resJson.getString("status").equalsIgnoreCase("success")) {
            // Set before the page is appended, so ShensuListLoadMoreListener compares against the
            // latest total.
            fragment.totalPage = resJson.getJSONObject("data").getInteger("total_page");
            String dataStr = resJson.getJSONObject("data").getString("appeal");
            List<ShensuBean> list = new ArrayList<>();
            // An empty "appeal" string leaves an empty list. PageIncrementTask still runs, so
            // currentPage still advances and the empty view can show.
            if (StringUtils.isNotEmpty(dataStr)) {
                list = JSON.parseObject(dataStr,new ShensuListType(this));
            }
            fragment.getAttachActivity().runOnUiThread(new PageIncrementTask(this, list));
        } else {
            // On any other status, the server's msg is shown and no page is added.
            fragment.toast(resJson.getString("msg"));
        }
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res shensu", "error: " + e);
    }
}
