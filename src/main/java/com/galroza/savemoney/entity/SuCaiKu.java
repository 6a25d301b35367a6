package com.galroza.savemoney.entity;

import java.util.List;

/**
 * One page of the material library. The callback checks status and code before it reads data.
 */
public class SuCaiKu {

    private int code;
    private DataBean data;
    private String status;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public static class DataBean {

        private List<ConsBean> cons;
        /**
         * Reads 0 when the key is absent.
         */
        private int total_page;

        public List<ConsBean> getCons() {
            return cons;
        }

        public int getTotal_page() {
            return total_page;
        }

        public static class ConsBean {

            private String con;
            private String created_at;
            /**
             * May be null or empty, so check for null before looping over it.
             */
            private List<String> imgs;

            public String getCon() {
                return con;
            }

            public String getCreated_at() {
                return created_at;
            }

            public List<String> getImgs() {
                return imgs;
            }
        }
    }
}
