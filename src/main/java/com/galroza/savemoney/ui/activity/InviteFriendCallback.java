package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.galroza.savemoney.entity.YaoQing;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

/**
 * Invite posters reply: keeps the invite info and the poster images, then fills the screen on
 * the UI thread; otherwise the waiting dialog closes, with the server's message if it sent one.
 */
class InviteFriendCallback extends HttpUtils.ResponseCallback {
    final InviteFriendActivity activity;

    InviteFriendCallback(InviteFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response) throws IOException {
        // The body can be read only once, so it is kept for the log, the status check and the Gson
        // parse.
        String res = response.body().string();
        Log.i("---res posters", "success: " + res);
        JSONObject object = JSON.parseObject(res);
        // Any status other than success, ignoring case, ends here: the dialog is dismissed and msg
        // is toasted.
        if (!"success".equalsIgnoreCase(object.getString("status"))) {
            activity.shareDialog.dismiss();
            activity.toast(object.getString("msg"));
            return;
        }
        activity.yaoQingInfo = new Gson().fromJson(res, YaoQing.class);
        // posterUrls is only ever added to here, so a second reply appends after the first reply's
        // images.
        for (YaoQing.DataBean.PostersBean poster : activity.yaoQingInfo.getData().getPosters()) {
            activity.posterUrls.add(poster.getImg());
        }
        // The fields above are set before posting, so the runnable sees them on the UI thread.
        activity.runOnUiThread(new InviteFriendInitRunnable(this));
    }

    @Override
    public void onFailure(IOException e) {
        // A network failure closes the dialog without a toast.
        Log.i("---res posters error", "error: " + e);
        activity.shareDialog.dismiss();
    }
}
