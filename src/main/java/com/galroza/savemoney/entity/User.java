/*
 * Holds an account response with the usual code, message, status and data envelope. Its data
 * carries profile text, balance and earnings figures, two binding flags and an int header marker.
 * Every amount, including balance, profit and the monthly and daily figures, is text, so nothing
 * here does arithmetic and callers parse before comparing or adding. Fields start as null, false
 * or 0 until their setters run.
 */
package com.galroza.savemoney.entity;

public class User {

    private int code;
    /**
     * getData returns null until setData runs, so profile reads need a null check on the payload
     * first.
     */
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
         * already_cash, balance, not_settle and profit are strings; adding two of them with +
         * joins the text instead of summing, so "1.5" + "2" yields "1.52".
         */
        private String already_cash;
        private String avatar;
        private String balance;
        private String invite_code;
        /**
         * Both binding flags default to false, so a payload that never set them reads as not
         * bound.
         */
        private boolean is_bind_alipay;
        private boolean is_bind_wechat;
        /**
         * Unlike the boolean flags beside it, is_header is an int, so callers test it against
         * numbers; 0 is both the default and a value that may be stored.
         */
        private int is_header;
        private String last_month_pub;
        private String name;
        private String not_settle;
        private String phone;
        private String profit;
        private String this_month_pub;
        private String title_img;
        /**
         * The accessors keep this exact spelling, getToady_pub and setToady_pub, so the field and
         * both accessors must be renamed together.
         */
        private String toady_pub;
        private String wechat;

        public String getAlready_cash() {
            return already_cash;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBalance() {
            return balance;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public int getIs_header() {
            return is_header;
        }

        public String getLast_month_pub() {
            return last_month_pub;
        }

        public String getName() {
            return name;
        }

        public String getNot_settle() {
            return not_settle;
        }

        public String getPhone() {
            return phone;
        }

        public String getProfit() {
            return profit;
        }

        public String getThis_month_pub() {
            return this_month_pub;
        }

        public String getTitle_img() {
            return title_img;
        }

        public String getToady_pub() {
            return toady_pub;
        }

        public String getWechat() {
            return wechat;
        }

        /**
         * The boolean accessors are isIs_bind_alipay and isIs_bind_wechat, formed by adding the
         * is-prefix to field names that already start with is.
         */
        public boolean isIs_bind_alipay() {
            return is_bind_alipay;
        }

        public boolean isIs_bind_wechat() {
            return is_bind_wechat;
        }

        public void setAlready_cash(String already_cash) {
            this.already_cash = already_cash;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public void setIs_bind_alipay(boolean is_bind_alipay) {
            this.is_bind_alipay = is_bind_alipay;
        }

        public void setIs_bind_wechat(boolean is_bind_wechat) {
            this.is_bind_wechat = is_bind_wechat;
        }

        public void setIs_header(int is_header) {
            this.is_header = is_header;
        }

        public void setLast_month_pub(String last_month_pub) {
            this.last_month_pub = last_month_pub;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNot_settle(String not_settle) {
            this.not_settle = not_settle;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public void setThis_month_pub(String this_month_pub) {
            this.this_month_pub = this_month_pub;
        }

        public void setTitle_img(String title_img) {
            this.title_img = title_img;
        }

        public void setToady_pub(String toady_pub) {
            this.toady_pub = toady_pub;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }
    }
}
