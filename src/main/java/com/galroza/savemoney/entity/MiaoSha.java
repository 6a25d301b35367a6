/*
 * Holds an envelope with a code, message and status, plus a data block that pairs an int min_id
 * with a list of item entries. Each item mixes String prices and coupon values with a double sold
 * percentage, a double comm_amount, an int surplus and a boolean flag. Everything is set and read
 * through plain accessors with Java default values when unset, and nothing is computed or checked.
 */
package com.galroza.savemoney.entity;

import java.util.List;

/**
 * Top-level holder; data stays null until setData runs.
 */
public class MiaoSha {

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

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Holds min_id beside the item list; the list starts null, and setItem keeps the caller's
     * reference.
     */
    public static class DataBean {
        private int min_id;
        private List<ItemBean> item;

        public int getMin_id() {
            return min_id;
        }

        public List<ItemBean> getItem() {
            return item;
        }

        public void setMin_id(int min_id) {
            this.min_id = min_id;
        }

        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        /**
         * Unlike HotCake's GoodsBean it is not Serializable, and unlike Home's GoodBean it keeps
         * coupon_money and coupon_price as Strings that must be parsed for arithmetic.
         */
        public static class ItemBean {

            private String item_id;
            private String pic;
            private String price;
            private String title;
            /**
             * A double, so fractional values such as 45.5 are kept whole.
             */
            private double sold_percent;
            private int surplus;
            private double comm_amount;
            private String coupon_money;
            private String coupon_price;
            private String volume;
            private String t_hour_sale;
            /**
             * Defaults to false, and isBuy reads it.
             */
            private boolean buy;

            public String getT_hour_sale() {
                return t_hour_sale;
            }

            public void setT_hour_sale(String t_hour_sale) {
                this.t_hour_sale = t_hour_sale;
            }

            /**
             * Declared among the methods, but Java gives field position no meaning; like the other
             * fields, it starts as null.
             */
            private String today_sale;

            public boolean isBuy() {
                return buy;
            }

            public void setBuy(boolean buy) {
                this.buy = buy;
            }

            public String getToday_sale() {
                return today_sale;
            }

            public void setToday_sale(String today_sale) {
                this.today_sale = today_sale;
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

            public double getSold_percent() {
                return sold_percent;
            }

            public int getSurplus() {
                return surplus;
            }

            public double getComm_amount() {
                return comm_amount;
            }

            public String getCoupon_money() {
                return coupon_money;
            }

            public String getCoupon_price() {
                return coupon_price;
            }

            public String getVolume() {
                return volume;
            }

            public void setItem_id(String item_id) {
                this.item_id = item_id;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setSold_percent(double sold_percent) {
                this.sold_percent = sold_percent;
            }

            public void setSurplus(int surplus) {
                this.surplus = surplus;
            }

            public void setComm_amount(double comm_amount) {
                this.comm_amount = comm_amount;
            }

            public void setCoupon_money(String coupon_money) {
                this.coupon_money = coupon_money;
            }

            public void setCoupon_price(String coupon_price) {
                this.coupon_price = coupon_price;
            }

            public void setVolume(String volume) {
                this.volume = volume;
            }
        }
    }
}
