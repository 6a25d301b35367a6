/*
 * Holds one response envelope of code, msg, status and a DataBean whose only content is a list of
 * GoodsBean items. Every accessor just reads or writes a field; nothing is parsed, so item values,
 * even prices and sale counts, stay as the Strings given. Only GoodsBean implements Serializable,
 * so a single item can be serialized on its own, while the envelope and DataBean cannot.
 */
package com.galroza.savemoney.entity;

import java.io.Serializable;
import java.util.List;

/**
 * code is an int defaulting to 0 while status is a String defaulting to null, so the two unset
 * states look different to a caller checking them.
 */
public class ShopDetail {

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

    public static class DataBean {
        /**
         * Null until setGoods runs; an empty list and a missing one are told apart only by
         * checking for null.
         */
        private List<GoodsBean> goods;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * Serializable, so Java serialization writes every field; all are Strings except
         * taobao_image, whose runtime object must itself be serializable or writeObject throws
         * NotSerializableException.
         */
        public static class GoodsBean implements Serializable {

            /**
             * cid is a String here though cid is an int in the HomeIndex classification beans, so
             * matching the two needs a conversion.
             */
            private String cid;
            private String comm_rate;
            private String coupon_money;
            private String coupon_price;
            private String coupon_url;
            private String is_brand;
            private String item_id;
            private String pic;
            /**
             * Prices and coupon amounts are Strings, so computing with them means parsing, e.g.
             * Double.parseDouble on price and coupon_price, and a blank or non-numeric value
             * throws NumberFormatException at that point, not when it is set here.
             */
            private String price;
            private String t_hour_sale;
            /**
             * Typed Object, unlike every other field of this class, so readers must check its
             * runtime type before use.
             */
            private Object taobao_image;
            private String title;
            private String tk_money;
            private String today_sale;
            private String video_url;
            private String volume;

            public String getCid() {
                return cid;
            }

            public String getComm_rate() {
                return comm_rate;
            }

            public String getCoupon_money() {
                return coupon_money;
            }

            public String getCoupon_price() {
                return coupon_price;
            }

            public String getCoupon_url() {
                return coupon_url;
            }

            public String getIs_brand() {
                return is_brand;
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

            public String getT_hour_sale() {
                return t_hour_sale;
            }

            public Object getTaobao_image() {
                return taobao_image;
            }

            public String getTitle() {
                return title;
            }

            public String getTk_money() {
                return tk_money;
            }

            public String getToday_sale() {
                return today_sale;
            }

            public String getVideo_url() {
                return video_url;
            }

            public String getVolume() {
                return volume;
            }

            public void setCid(String cid) {
                this.cid = cid;
            }

            public void setComm_rate(String comm_rate) {
                this.comm_rate = comm_rate;
            }

            public void setCoupon_money(String coupon_money) {
                this.coupon_money = coupon_money;
            }

            public void setCoupon_price(String coupon_price) {
                this.coupon_price = coupon_price;
            }

            public void setCoupon_url(String coupon_url) {
                this.coupon_url = coupon_url;
            }

            public void setIs_brand(String is_brand) {
                this.is_brand = is_brand;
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

            public void setT_hour_sale(String t_hour_sale) {
                this.t_hour_sale = t_hour_sale;
            }

            public void setTaobao_image(Object taobao_image) {
                this.taobao_image = taobao_image;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTk_money(String tk_money) {
                this.tk_money = tk_money;
            }

            public void setToday_sale(String today_sale) {
                this.today_sale = today_sale;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public void setVolume(String volume) {
                this.volume = volume;
            }
        }
    }
}
