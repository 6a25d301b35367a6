package com.galroza.savemoney.entity;

import java.util.List;

/**
 * Question groups of the help page, each with its questions.
 */
public class NormalQuestion {

    /**
     * Groups keep the order of the JSON array. A group whose s_qas key is missing has a null list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private List<SQasBean> s_qas;
        private String title;

        public List<SQasBean> getS_qas() {
            return s_qas;
        }

        public String getTitle() {
            return title;
        }

        public static class SQasBean {

            /**
             * A String: the detail screen reads it with getStringExtra.
             */
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
