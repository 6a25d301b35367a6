package com.galroza.savemoney.entity;

import java.util.List;

/**
 * One page of the user's saved goods.
 */
public class Collection {

    /**
     * Null when the reply has no data block. collect_lists may also be null, so check both before
     * showing the list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CollectListsBean> collect_lists;

        public List<CollectListsBean> getCollect_lists() {
            return collect_lists;
        }

        /**
         * Every price and count is a String, joined straight into the row text; item_id goes to the
         * detail screen as a String extra.
         */
        public static class CollectListsBean {

            /**
             * These stay Strings so values show exactly as sent, for example "12.50" keeps its
             * trailing zero. Any arithmetic needs parsing first.
             */
            private String comm_amount;
            private String coupon_money;
            private String coupon_price;
            /**
             * Passed on as a String and never parsed here, so any format the reply uses is kept.
             */
            private String item_id;
            private String pic;
            private String price;
            private String title;
            private String volume;

            public String getComm_amount() {
                return comm_amount;
            }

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
