/*
 * Parses the member-center reply into an HYCenter and passes it, with this callback, to a
 * PromotionUpdater on the MemberCenterActivity's UI thread. Failures are ignored.
 */
package com.galroza.savemoney.ui.activity;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.HYCenter;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

class MemberCenterCallback extends HttpUtils.ResponseCallback {
    final MemberCenterActivity activity;

    MemberCenterCallback(MemberCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        String res = response.body().string();
        HYCenter myCenter = new Gson().fromJson(res, HYCenter.class);
        activity.runOnUiThread(new PromotionUpdater(this, myCenter));
    }

    /**
     * A network failure posts no update, so whatever the screen already shows is left unchanged.
     */
    @Override
    public void onFailure(IOException e) {

    }
}
