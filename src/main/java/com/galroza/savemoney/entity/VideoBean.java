/*
 * Stores a cover image reference and a video URL as text; both stay null until set, and neither is
 * checked or parsed.
 */
package com.galroza.savemoney.entity;

public class VideoBean {
    private String cover_img;
    private String video_url;

    public String getCover_img() {
        return cover_img;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
