/*
 * Holds a detail response whose data has three parts: comm with three text values, item with the
 * entry's coupon, price, media and flag fields, and shop with seller and shop names plus a score
 * list. Every value goes in through a setter and comes out of a getter unchanged. Prices, volumes
 * and times are kept as text, so callers parse them before comparing or computing. Each part is
 * null until set, so reading item fields goes through getData and then getItem, with a null check
 * at each step.
 */
package com.galroza.savemoney.entity;

import java.util.List;

public class TBShopDetail {

    /**
     * 0 by default, so an absent code reads as 0.
     */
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
         * comm, item and shop are set independently; any of them may be null while the others are
         * filled.
         */
        private CommBean comm;
        private ItemBean item;
        private ShopBean shop;

        public CommBean getComm() {
            return comm;
        }

        public ItemBean getItem() {
            return item;
        }

        public ShopBean getShop() {
            return shop;
        }

        public void setComm(CommBean comm) {
            this.comm = comm;
        }

        public void setItem(ItemBean item) {
            this.item = item;
        }

        public void setShop(ShopBean shop) {
            this.shop = shop;
        }

        /**
         * All three values are stored as text with no parsing, so any numeric use needs conversion
         * by the caller.
         */
        public static class CommBean {

            private String bc_header;
            private String self_buy;
            private String subsidy;

            public String getBc_header() {
                return bc_header;
            }

            public String getSelf_buy() {
                return self_buy;
            }

            public String getSubsidy() {
                return subsidy;
            }

            public void setBc_header(String bc_header) {
                this.bc_header = bc_header;
            }

            public void setSelf_buy(String self_buy) {
                this.self_buy = self_buy;
            }

            public void setSubsidy(String subsidy) {
                this.subsidy = subsidy;
            }
        }

        public static class ItemBean {

            /**
             * The coupon start and end times are text, not numbers or date objects; comparing them
             * as strings gives the right order only if both use one fixed-width format.
             */
            private String coupon_end_time;
            /**
             * coupon_money, coupon_price and price are separate strings. A difference such as
             * "30.00" minus "5.00" comes out as 25.00 only after both are parsed to numbers.
             */
            private String coupon_money;
            private String coupon_price;
            private String coupon_start_time;
            private String coupon_url;
            private String desc;
            /**
             * Booleans default to false, so an entry whose flags were never set reads as not
             * bound, not collected and not a parent.
             */
            private boolean is_bind;
            private boolean is_collect;
            /**
             * is_header is text here, while User keeps a field of the same name as an int, so the
             * two cannot be compared directly.
             */
            private String is_header;
            private boolean parent;
            private String pic;
            private String platform;
            private String price;
            private String title;
            private String tkl_pwd;
            private String video_url;
            /**
             * volume is text too, so sorting entries by volume as strings puts "9" after "10";
             * parse the values before ordering.
             */
            private String volume;
            /**
             * setTaobao_image keeps the caller's list reference, so later changes to that list
             * show through getTaobao_image; a null list is stored as null.
             */
            private List<String> taobao_image;

            public String getCoupon_end_time() {
                return coupon_end_time;
            }

            public String getCoupon_money() {
                return coupon_money;
            }

            public String getCoupon_price() {
                return coupon_price;
            }

            public String getCoupon_start_time() {
                return coupon_start_time;
            }

            public String getCoupon_url() {
                return coupon_url;
            }

            public String getDesc() {
                return desc;
            }

            public String getIs_header() {
                return is_header;
            }

            public String getPic() {
                return pic;
            }

            public String getPlatform() {
                return platform;
            }

            public String getPrice() {
                return price;
            }

            public String getTitle() {
                return title;
            }

            public String getTkl_pwd() {
                return tkl_pwd;
            }

            public String getVideo_url() {
                return video_url;
            }

            public String getVolume() {
                return volume;
            }

            public List<String> getTaobao_image() {
                return taobao_image;
            }

            /**
             * Boolean getters add the is-prefix to names that already start with is, giving
             * isIs_bind and isIs_collect.
             */
            public boolean isIs_bind() {
                return is_bind;
            }

            public boolean isIs_collect() {
                return is_collect;
            }

            public boolean isParent() {
                return parent;
            }

            public void setCoupon_end_time(String coupon_end_time) {
                this.coupon_end_time = coupon_end_time;
            }

            public void setCoupon_money(String coupon_money) {
                this.coupon_money = coupon_money;
            }

            public void setCoupon_price(String coupon_price) {
                this.coupon_price = coupon_price;
            }

            public void setCoupon_start_time(String coupon_start_time) {
                this.coupon_start_time = coupon_start_time;
            }

            public void setCoupon_url(String coupon_url) {
                this.coupon_url = coupon_url;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setIs_bind(boolean is_bind) {
                this.is_bind = is_bind;
            }

            public void setIs_collect(boolean is_collect) {
                this.is_collect = is_collect;
            }

            public void setIs_header(String is_header) {
                this.is_header = is_header;
            }

            public void setParent(boolean parent) {
                this.parent = parent;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTkl_pwd(String tkl_pwd) {
                this.tkl_pwd = tkl_pwd;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public void setVolume(String volume) {
                this.volume = volume;
            }

            public void setTaobao_image(List<String> taobao_image) {
                this.taobao_image = taobao_image;
            }
        }

        /**
         * Seller and shop names and the shop type are text; shop_score is a list with no declared
         * element type.
         */
        public static class ShopBean {

            private String seller_name;
            private String seller_nick;
            private String shop_name;
            private String shop_type;
            /**
             * Declared as List<?>, so elements come back as Object and each must be checked and
             * cast before use; through this type nothing but null can be added.
             */
            private List<?> shop_score;

            public String getSeller_name() {
                return seller_name;
            }

            public String getSeller_nick() {
                return seller_nick;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getShop_type() {
                return shop_type;
            }

            public List<?> getShop_score() {
                return shop_score;
            }

            public void setSeller_name(String seller_name) {
                this.seller_name = seller_name;
            }

            public void setSeller_nick(String seller_nick) {
                this.seller_nick = seller_nick;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public void setShop_type(String shop_type) {
                this.shop_type = shop_type;
            }

            public void setShop_score(List<?> shop_score) {
                this.shop_score = shop_score;
            }
        }
    }
}
