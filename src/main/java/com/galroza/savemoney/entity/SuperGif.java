package com.galroza.savemoney.entity;

import java.util.List;

/**
 * Gift-box items of the super-rebate page.
 */
public class SuperGif {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One gift box. Field names follow the reply's JSON keys; setTitle is the only way to change a
     * parsed item.
     */
    public static class DataBean {

        private int id;
        private String img_url;
        private String title;

        public int getId() {
            return id;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
