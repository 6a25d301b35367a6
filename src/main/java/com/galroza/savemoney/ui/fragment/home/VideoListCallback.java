/*
 * Parses the video-list reply with fastjson on the network thread.
 */
package com.galroza.savemoney.ui.fragment.home;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

import adapter.VideoAdapter;

import com.galroza.savemoney.utils.HttpUtils;

class VideoListCallback extends HttpUtils.ResponseCallback {

    final QuestionListFragment owner;
    final VideoAdapter adapter;

    VideoListCallback(QuestionListFragment owner, VideoAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public void onResponse(Response response) throws IOException, JSONException {
        JSONObject jsonObject = JSON.parseObject(response.body().string());
        // Any casing of success posts VideoListBindTask to the UI thread. Other statuses, and
        // network failures, leave rv without an adapter.
        if (jsonObject.getString("status").equalsIgnoreCase("success")) {
            owner.getAttachActivity().runOnUiThread(new VideoListBindTask(this, jsonObject));
        }
    }

    @Override
    public void onFailure(IOException e) {
    }
}
