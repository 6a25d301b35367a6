/*
 * Keeps List<VideoBean> visible to fastjson at runtime, so the data array parses into video beans.
 */
package com.galroza.savemoney.ui.fragment.home;

import com.galroza.savemoney.entity.VideoBean;

class VideoListTypeRef extends com.alibaba.fastjson.TypeReference<java.util.List<VideoBean>> {

    final VideoListBindTask owner;

    VideoListTypeRef(VideoListBindTask owner) {
        this.owner = owner;
    }
}
