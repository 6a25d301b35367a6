package com.galroza.savemoney.entity;

import java.util.List;

/**
 * One page of balance records. The callback checks status and code before it reads data.
 */
public class MoneyDetail {

    private int code;
    private DataBean data;
    private String msg;
    private String status;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public static class DataBean {

        private List<AssetsBean> assets;
        /**
         * Reads 0 when the key is absent.
         */
        private int total_page;

        public List<AssetsBean> getAssets() {
            return assets;
        }

        public int getTotal_page() {
            return total_page;
        }

        public static class AssetsBean {

            /**
             * amount stays a String. No arithmetic is done on it here.
             */
            private String amount;
            private String created_at;
            /**
             * Kept as a String, so long values neither overflow nor lose leading zeros.
             */
            private String taobao_no;
            private String title;

            public String getAmount() {
                return amount;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getTaobao_no() {
                return taobao_no;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
