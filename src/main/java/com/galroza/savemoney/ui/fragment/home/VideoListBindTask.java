/*
 * Runs on the UI thread. It parses the reply's data field into a list of VideoBean and gives that
 * list to the adapter along with a click listener over the same list. Only then is the adapter set
 * on rv.
 */
package com.galroza.savemoney.ui.fragment.home;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

class VideoListBindTask implements Runnable {
    final VideoListCallback owner;
    final JSONObject data;

    VideoListBindTask(VideoListCallback owner, JSONObject data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        List videos = JSON.parseObject(data.getString("data"), new VideoListTypeRef(this));
        owner.adapter.setData(videos);
        owner.adapter.setOnItemClickListener(new VideoItemClickListener(this, videos));
        owner.owner.rv.setAdapter(owner.adapter);
    }
}
