package com.galroza.savemoney.ui.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;

/**
 * Fills the appeal types the type picker offers.
 */
class AppealTypesCallback extends HttpUtils.ResponseCallback {
    final AppealActivity activity;

    AppealTypesCallback(AppealActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed request leaves typeList as it was.
     */
    @Override
    public void onFailure(IOException e) {
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        JSONObject jsonObject = JSON.parseObject(response.body().string());
        if (jsonObject.getString("status").equalsIgnoreCase("success")) {
            // data is read back as text and parsed into a list of names, replacing the list the
            // picker offers.
            activity.typeList = JSON.parseObject(jsonObject.getString("data"), new TypeReference<List<String>>() {
            });
            return;
        }
        // Any other status shows the server's message and leaves typeList as it was.
        activity.toast(jsonObject.getString("msg"));
    }
}
