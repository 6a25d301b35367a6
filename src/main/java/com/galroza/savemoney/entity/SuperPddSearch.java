package com.galroza.savemoney.entity;

import java.util.List;

/**
 * One page of Pinduoduo search results; status is compared ignoring case.
 */
public class SuperPddSearch {

    private DataBean data;
    private String status;

    public DataBean getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    /**
     * This page carries no total_page, unlike SuperSearch, so a page count is not known from the
     * reply.
     */
    public static class DataBean {

        private List<GoodsBean> goods;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * Prices and volume are Strings joined into the row text.
         */
        public static class GoodsBean {

            /**
             * All kept as text, so the server's formatting reaches the row unchanged; parse them
             * before doing arithmetic.
             */
            private String coupon_money;
            private String coupon_price;
            /**
             * A String, so an id too long for int or long is kept whole.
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
