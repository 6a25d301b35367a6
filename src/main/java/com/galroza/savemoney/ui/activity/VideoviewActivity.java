package com.galroza.savemoney.ui.activity;

import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;

import com.galroza.savemoney.R;
import com.galroza.savemoney.common.MyActivity;

/**
 * Plays the tutorial video of the "url" extra, with the system playback controls.
 */
public class VideoviewActivity extends MyActivity {

    @BindView(R.id.video_view)
    VideoView videoView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_videoview;
    }

    @Override
    protected void initView() {
        // These are the system play, pause and seek controls for the view.
        videoView.setMediaController(new MediaController(this));
    }

    @Override
    protected void initData() {
        // The path is used exactly as the "url" extra gives it.
        videoView.setVideoPath(getIntent().getStringExtra("url"));
        videoView.start();
    }

    @Override
    protected void onDestroy() {
        // Playback is stopped before the activity is destroyed, so the video does not keep
        // playing.
        videoView.stopPlayback();
        super.onDestroy();
    }
}
