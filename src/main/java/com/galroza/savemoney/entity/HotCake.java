/*
 * Holds an envelope with a code, message and status, plus a data block that pairs an int min_id
 * with a list of goods entries. Each goods entry is Serializable and keeps most of its numbers as
 * Strings, with only comm_amount as a double. Callers fill and read everything through plain
 * getters and setters; unset fields read as null, 0 or false, and no call order is required.
 */
package com.galroza.savemoney.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder; code is an int that defaults to 0, and data is null until set.
 */
public class HotCake {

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
     * Not Serializable itself; only GoodsBean is. Writing a DataBean with ObjectOutputStream
     * therefore throws NotSerializableException, while single goods entries can be written.
     */
    public static class DataBean {
        /**
         * Plain int held beside the list, not inside any entry; it defaults to 0 when never set.
         */
        private int min_id;
        private List<GoodsBean> goods;

        public int getMin_id() {
            return min_id;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setMin_id(int min_id) {
            this.min_id = min_id;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * Serializable without a declared serialVersionUID, so changing its fields breaks reading
         * of previously written bytes. Writing succeeds only if the object held in video_url and
         * the list in taobao_image are themselves serializable at runtime; otherwise
         * NotSerializableException is thrown.
         */
        public static class GoodsBean implements Serializable {

            private String cid;
            /**
             * The only numeric field here. Coupon and price values are Strings, so
             * Integer.parseInt("10") gives 10, while a null or non-numeric string makes the parse
             * throw.
             */
            private double comm_amount;
            private String comm_rate;
            private String coupon_money;
            private String coupon_price;
            private String is_brand;
            private String item_id;
            private String pic;
            private String price;
            private String t_hour_sale;
            private String title;
            private String today_sale;
            /**
             * Typed Object, so it can hold any value; its runtime type decides both casting and
             * whether serialization succeeds.
             */
            private Object video_url;
            private String volume;
            /**
             * Plain list of strings; the getter hands back this same list, so edits by callers
             * change the entry.
             */
            private List<String> taobao_image;

            public String getCid() {
                return cid;
            }

            public double getComm_amount() {
                return comm_amount;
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

            public String getTitle() {
                return title;
            }

            public String getToday_sale() {
                return today_sale;
            }

            public Object getVideo_url() {
                return video_url;
            }

            public String getVolume() {
                return volume;
            }

            public List<String> getTaobao_image() {
                return taobao_image;
            }

            public void setCid(String cid) {
                this.cid = cid;
            }

            public void setComm_amount(double comm_amount) {
                this.comm_amount = comm_amount;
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

            public void setTitle(String title) {
                this.title = title;
            }

            public void setToday_sale(String today_sale) {
                this.today_sale = today_sale;
            }

            public void setVideo_url(Object video_url) {
                this.video_url = video_url;
            }

            public void setVolume(String volume) {
                this.volume = volume;
            }

            public void setTaobao_image(List<String> taobao_image) {
                this.taobao_image = taobao_image;
            }
        }
    }
}
