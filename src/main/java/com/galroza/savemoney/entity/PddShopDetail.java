package com.galroza.savemoney.entity;

/**
 * Detail of a Pinduoduo item: what the detail screen shows, its coupon link and the favorite
 * flag. Prices and volume are Strings joined into the text.
 */
public class PddShopDetail {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private ItemBean item;

        public ItemBean getItem() {
            return item;
        }

        public static class ItemBean {

            private String coupon_money;
            private String coupon_price;
            /**
             * Null when the key is absent, so check it before opening the link.
             */
            private String coupon_url;
            /**
             * A missing key reads false, meaning not a favorite.
             */
            private boolean is_collect;
            private String pic;
            private String price;
            private String title;
            /**
             * volume is text, so a value such as "1.2w" would pass through unchanged.
             */
            private String volume;

            public String getCoupon_money() {
                return coupon_money;
            }

            public String getCoupon_price() {
                return coupon_price;
            }

            public String getCoupon_url() {
                return coupon_url;
            }

            public boolean isIs_collect() {
                return is_collect;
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
