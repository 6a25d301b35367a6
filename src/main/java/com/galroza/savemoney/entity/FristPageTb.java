/*
 * Models a paged goods listing in three levels: an envelope with code, status, msg and data, a
 * DataBean with total_page and a goods list, and a GoodsBean per item. Here price is a String,
 * while volume, status, is_brand and the two sale counters are int. No method validates or
 * converts anything, so each getter returns the stored value or its Java default.
 */
package com.galroza.savemoney.entity;

import java.util.List;

public class FristPageTb {

    private int code;
    /**
     * The envelope status is a String, while GoodsBean below has its own int status; the two are
     * separate fields with no link between them.
     */
    private String status;
    private String msg;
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

    public static class DataBean {

        /**
         * Defaults to 0 and is never compared with goods.size() here, so the two can disagree.
         */
        private int total_page;
        private List<GoodsBean> goods;

        public int getTotal_page() {
            return total_page;
        }

        /**
         * Hands back the stored list itself, so changes made through it show up in this bean; it
         * is null until setGoods runs.
         */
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
         * Static nested inside a static nested class, so a GoodsBean is built without any
         * FristPageTb or DataBean instance; its getter names keep the field underscores, as in
         * getT_hour_sale for t_hour_sale.
         */
        public static class GoodsBean {

            private int id;
            private String item_id;
            private String cid;
            private String pic;
            private String title;
            /**
             * int fields such as status, volume and is_brand cannot hold null; an unset one reads
             * 0, the same as an explicit 0.
             */
            private int status;
            private int volume;
            /**
             * Kept as text, so numeric use needs parsing; "12.90" is returned as exactly those
             * characters.
             */
            private String price;
            private int is_brand;
            private String video_url;
            private String coupon_money;
            private String coupon_price;
            private int today_sale;
            private int t_hour_sale;
            /**
             * Typed as Object, so any value fits and a reader must test its runtime type before
             * using it.
             */
            private Object taobao_image;
            private String comm_rate;
            /**
             * Stored as a double; values such as 0.1 are not exact in binary, so sums of several
             * comm_amount values can drift in the last digits.
             */
            private double comm_amount;
            private String created_at;
            /**
             * updated_at is an Object while created_at is a String, so code reading both cannot
             * treat them the same way.
             */
            private Object updated_at;

            public int getId() {
                return id;
            }

            public String getItem_id() {
                return item_id;
            }

            public String getCid() {
                return cid;
            }

            public String getPic() {
                return pic;
            }

            public String getTitle() {
                return title;
            }

            public int getStatus() {
                return status;
            }

            public int getVolume() {
                return volume;
            }

            public String getPrice() {
                return price;
            }

            public int getIs_brand() {
                return is_brand;
            }

            public String getVideo_url() {
                return video_url;
            }

            public String getCoupon_money() {
                return coupon_money;
            }

            public String getCoupon_price() {
                return coupon_price;
            }

            public int getToday_sale() {
                return today_sale;
            }

            public int getT_hour_sale() {
                return t_hour_sale;
            }

            public Object getTaobao_image() {
                return taobao_image;
            }

            public String getComm_rate() {
                return comm_rate;
            }

            public double getComm_amount() {
                return comm_amount;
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

            public void setItem_id(String item_id) {
                this.item_id = item_id;
            }

            public void setCid(String cid) {
                this.cid = cid;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setVolume(int volume) {
                this.volume = volume;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setIs_brand(int is_brand) {
                this.is_brand = is_brand;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public void setCoupon_money(String coupon_money) {
                this.coupon_money = coupon_money;
            }

            public void setCoupon_price(String coupon_price) {
                this.coupon_price = coupon_price;
            }

            public void setToday_sale(int today_sale) {
                this.today_sale = today_sale;
            }

            public void setT_hour_sale(int t_hour_sale) {
                this.t_hour_sale = t_hour_sale;
            }

            public void setTaobao_image(Object taobao_image) {
                this.taobao_image = taobao_image;
            }

            public void setComm_rate(String comm_rate) {
                this.comm_rate = comm_rate;
            }

            public void setComm_amount(double comm_amount) {
                this.comm_amount = comm_amount;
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
