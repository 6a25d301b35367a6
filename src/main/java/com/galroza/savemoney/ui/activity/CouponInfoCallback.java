package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

/**
 * Coupon reply of a Taobao item: its coupon link is what the buy button opens.
 */
class CouponInfoCallback extends HttpUtils.ResponseCallback {
    final HomeGoodsDetailActivity activity;

    CouponInfoCallback(HomeGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response) throws IOException {
        // The body can be read only once, so it is kept as a string for both the log and the
        // parse.
        String res = response.body().string();
        Log.i("---res coupon", "success: " + res);
        JSONObject object = JSON.parseObject(res);
        // Only a status of success, in any letter case, sets couponUrl. Any other reply leaves the
        // previous value.
        if ("success".equalsIgnoreCase(object.getString("status"))) {
            activity.couponUrl = object.getJSONObject("data").getString("coupon_url");
        }
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res coupon error", "error: " + e);
    }
}
