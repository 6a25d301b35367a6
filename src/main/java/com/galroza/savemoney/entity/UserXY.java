package com.galroza.savemoney.entity;

/**
 * A configured text page (agreement, privacy) as HTML.
 */
public class UserXY {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * HTML markup itself; data is null if the reply lacks it, so check before getConf.
         */
        private String conf;

        public String getConf() {
            return conf;
        }
    }
}
