package com.galroza.savemoney.ui.activity;

import android.util.Log;

import com.google.gson.Gson;
import com.galroza.savemoney.entity.InvaliCode;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

/**
 * Handles the invite code binding reply; a code of 2000 means no matching user, and any other
 * failure shows the server's message, both keeping the user on the screen.
 */
class BindInviteCallback extends HttpUtils.ResponseCallback {
    final InviteCodeActivity activity;

    BindInviteCallback(InviteCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        // The body can be read only once, so it is kept as a string before parsing.
        String responseStr = response.body().string();
        InvaliCode invaliCode = new Gson().fromJson(responseStr, InvaliCode.class);
        if (invaliCode.getCode() == 2000) {
            this.activity.toast("暂无用户");
            return;
        }
        if (invaliCode.getCode() != 1000) {
            this.activity.toast(invaliCode.getMsg());
            return;
        }
        this.activity.toast("绑定成功");
        this.activity.startActivity(HomeActivity.class);
    }

    @Override
    public void onFailure(IOException e) {
        // Network failures are only logged; the user gets no toast.
        Log.i("---res error", "error: " + e);
    }
}
