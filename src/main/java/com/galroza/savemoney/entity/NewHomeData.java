package com.galroza.savemoney.entity;

import java.util.List;

/**
 * Third view of the home payload, read for its guess-like goods. The callbacks check status and
 * show msg from the raw JSON.
 */
public class NewHomeData {

    private DataBean data;
    private String msg;
    /**
     * status is a String, so compare it by value with equals, not ==.
     */
    private String status;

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

        /**
         * Null when the key is absent. An empty array gives an empty list.
         */
        private List<GuessLikeBean> guess_like;

        public List<GuessLikeBean> getGuess_like() {
            return guess_like;
        }

        /**
         * Prices and volume are Strings joined into the row text; item_id goes to the detail
         * screen.
         */
        public static class GuessLikeBean {

            /**
             * A String keeps "10.00" as written. A double would print it as 10.0.
             */
            private String coupon_money;
            private String coupon_price;
            /**
             * Kept as a String, so long ids cannot overflow and need no conversion before they are
             * passed on.
             */
            private String item_id;
            private String pic;
            private String price;
            private String title;
            private String volume;

            public String getCoupon_money() {
                return coupon_money;
            }

            public String getCoupon_price() {
                return coupon_price;
            }

            public String getItem_id() {
                return item_id;
            }

            public String getPic() {
                return pic;
            }

            public String getPrice() {
                return price;
            }

            public String getTitle() {
                return title;
            }

            public String getVolume() {
                return volume;
            }
        }
    }
}
