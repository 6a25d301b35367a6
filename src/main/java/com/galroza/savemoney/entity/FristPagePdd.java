/*
 * Models one paged goods listing as three nested beans: the envelope holds code, status, msg and a
 * DataBean, the DataBean holds total_page and a List of GoodsBean, and each GoodsBean holds one
 * item's fields. Callers reach an item through getData().getGoods().get(i), so data and goods must
 * both be non-null before that chain runs. The classes only store and return values; nothing is
 * parsed, copied or checked.
 */
package com.galroza.savemoney.entity;

import java.util.List;

public class FristPagePdd {

    private int code;
    private String status;
    private String msg;
    /**
     * Null until setData runs; code defaults to 0, so an object that was never filled cannot be
     * told apart by code alone from one whose code really is 0.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it is constructed on its own without an enclosing FristPagePdd.
     */
    public static class DataBean {

        private int total_page;
        /**
         * getGoods returns this same list reference, not a copy, so adding or removing items
         * through it changes this bean; an empty list and a null list are both possible and need
         * separate checks.
         */
        private List<GoodsBean> goods;

        public int getTotal_page() {
            return total_page;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * Each item mixes types: id and price are int, comm_amount is double, taobao_image and
         * updated_at are Object, and the rest are String.
         */
        public static class GoodsBean {

            private int id;
            private String pic;
            private String item_id;
            private String mall_name;
            /**
             * An int holds whole numbers only, and setPrice stores its argument as given, so any
             * fractional amount must be scaled or rounded by the caller before it is set.
             */
            private int price;
            private String desc;
            private String title;
            private String coupon_price;
            private String coupon_money;
            private String min_group_price;
            private String volume;
            private String comm_rate;
            /**
             * A double is approximate for decimal amounts, for example 0.1 + 0.2 gives
             * 0.30000000000000004, so compare comm_amount values with a tolerance rather than ==.
             */
            private double comm_amount;
            /**
             * Declared as Object, so the setter accepts any value and a reader must check its type
             * before casting.
             */
            private Object taobao_image;
            private String coupon_min_order_amount;
            private String created_at;
            private Object updated_at;

            public int getId() {
                return id;
            }

            public String getPic() {
                return pic;
            }

            public String getItem_id() {
                return item_id;
            }

            public String getMall_name() {
                return mall_name;
            }

            public int getPrice() {
                return price;
            }

            public String getDesc() {
                return desc;
            }

            public String getTitle() {
                return title;
            }

            public String getCoupon_price() {
                return coupon_price;
            }

            public String getCoupon_money() {
                return coupon_money;
            }

            public String getMin_group_price() {
                return min_group_price;
            }

            public String getVolume() {
                return volume;
            }

            public String getComm_rate() {
                return comm_rate;
            }

            public double getComm_amount() {
                return comm_amount;
            }

            public Object getTaobao_image() {
                return taobao_image;
            }

            public String getCoupon_min_order_amount() {
                return coupon_min_order_amount;
            }

            public String getCreated_at() {
                return created_at;
            }

            public Object getUpdated_at() {
                return updated_at;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setItem_id(String item_id) {
                this.item_id = item_id;
            }

            public void setMall_name(String mall_name) {
                this.mall_name = mall_name;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setCoupon_price(String coupon_price) {
                this.coupon_price = coupon_price;
            }

            public void setCoupon_money(String coupon_money) {
                this.coupon_money = coupon_money;
            }

            public void setMin_group_price(String min_group_price) {
                this.min_group_price = min_group_price;
            }

            public void setVolume(String volume) {
                this.volume = volume;
            }

            public void setComm_rate(String comm_rate) {
                this.comm_rate = comm_rate;
            }

            public void setComm_amount(double comm_amount) {
                this.comm_amount = comm_amount;
            }

            public void setTaobao_image(Object taobao_image) {
                this.taobao_image = taobao_image;
            }

            public void setCoupon_min_order_amount(String coupon_min_order_amount) {
                this.coupon_min_order_amount = coupon_min_order_amount;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setUpdated_at(Object updated_at) {
                this.updated_at = updated_at;
            }
        }
    }
}
