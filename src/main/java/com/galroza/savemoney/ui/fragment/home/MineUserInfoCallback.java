/*
 * Handles the user-info response for MineFragment. If the status field equals success, ignoring
 * case, it posts UserInfoUpdater with the raw body to fill in the profile; any other status posts
 * LoggedOutTask to clear isLogin. Network failures are only logged and change no state.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.galroza.savemoney.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

class MineUserInfoCallback extends HttpUtils.ResponseCallback {
    final MineFragment fragment;

    MineUserInfoCallback(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        // The body is read once into a string, which is both checked here and passed on, because
        // an OkHttp body can be read only once.
        String json = response.body().string();
        Log.i("---reshome ", "success: " + json);
        if (JSON.parseObject(json).getString("status").equalsIgnoreCase("success")) {
            // The updater parses the same string again, into User.
            this.fragment.getActivity().runOnUiThread(new UserInfoUpdater(this, json));
            return;
        }
        // Posted through getActivity(), as on the success path.
        this.fragment.getActivity().runOnUiThread(new LoggedOutTask(this));
    }

    @Override
    public void onFailure(IOException e) {
        Log.i("---res error", "error: " + e);
    }
}
