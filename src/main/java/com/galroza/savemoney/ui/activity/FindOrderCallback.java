/*
 * Parses the order-recovery reply into FindOrder. Code 2000 leaves FindOrderActivity open and
 * shows the server's message. Any other code shows a success toast and closes the screen.
 */
package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.FindOrder;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

class FindOrderCallback extends HttpUtils.ResponseCallback {
     final FindOrderActivity activity;

     FindOrderCallback(FindOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String resStr = response.body().string();
        FindOrder bean = new Gson().fromJson(resStr, FindOrder.class);
        // code 2000 carries the server's message; anything else counts as found
        if (bean.getCode() == 2000) {
            activity.toast(bean.getMsg());
        } else {
            activity.toast("找回订单成功");
            // This closes FindOrderActivity only on the success branch.
            activity.finish();
        }
    }

    @Override
    public void onFailure(IOException e) {
        // On a network failure the screen stays open and shows nothing.
        Log.i("---res error", "error: " + e);
    }
}
