package com.galroza.savemoney.entity;

import java.util.List;

/**
 * Take-out entries: data is a list of banners, each with a link that opens in a web page (platform
 * 1) or in the trade page.
 */
public class Eleme {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String img_url;
        private String link;
        /**
         * A primitive int, so a missing platform reads as 0. That is not 1, so the link goes to
         * the trade page.
         */
        private int platform;

        public String getImg_url() {
            return img_url;
        }

        public String getLink() {
            return link;
        }

        public int getPlatform() {
            return platform;
        }
    }
}
