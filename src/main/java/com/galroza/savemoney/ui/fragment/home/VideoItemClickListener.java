/*
 * Opens VideoviewActivity for the tapped row, passing that VideoBean's video_url as the url extra.
 * videos is the same list given to the adapter, so position indexes it directly. The fragment is
 * reached through owner.owner.owner.
 */
package com.galroza.savemoney.ui.fragment.home;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.galroza.savemoney.entity.VideoBean;
import com.galroza.savemoney.ui.activity.VideoviewActivity;

import java.util.List;

class VideoItemClickListener implements BaseAdapter.OnItemClickListener {

    final VideoListBindTask owner;
    final List videos;

    VideoItemClickListener(VideoListBindTask owner, List videos) {
        this.owner = owner;
        this.videos = videos;
    }


    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent = new Intent(owner.owner.owner.getAttachActivity(), VideoviewActivity.class);
        intent.putExtra("url", ((VideoBean) videos.get(position)).getVideo_url());
        owner.owner.owner.startActivity(intent);
    }
}
