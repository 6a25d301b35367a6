package com.galroza.savemoney.entity;

/**
 * Details of one fan. Every figure is a String shown as it comes.
 */
public class FansDetail {

    /**
     * Null when the reply has no data. Each field inside may be null too, since nothing here fills
     * in defaults.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Strings, so a value such as "0.00" is shown unchanged and nothing is parsed.
         */
        private String last_month_pub;
        private String phone;
        private String this_month_pub;
        /**
         * Spelled as the JSON key (sic).
         */
        private String toady_pub;
        private String wechat;

        public String getLast_month_pub() {
            return last_month_pub;
        }

        public String getPhone() {
            return phone;
        }

        public String getThis_month_pub() {
            return this_month_pub;
        }

        public String getToady_pub() {
            return toady_pub;
        }

        public String getWechat() {
            return wechat;
        }
    }
}
