/*
 * Holds a response envelope whose DataBean is one flat record of account values: bank details as
 * Strings, several money figures as Strings and a single boolean is_bind_bank. Each accessor reads
 * or writes one field without checks or conversion. Because the money figures are text, any sum,
 * comparison or formatting of them happens outside this class after parsing.
 */
package com.galroza.savemoney.entity;

public class SuperMoney {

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
     * Flat, with no nested types or lists, so one instance carries every value and any field not
     * set stays null, or false for is_bind_bank.
     */
    public static class DataBean {

        private String account_name;
        /**
         * balance_capital, balance_comm, month_pub_comm, today_pub_comm, total_comm and
         * wait_refund are all Strings; comparing them as Strings is lexical, so
         * "9.00".compareTo("10.00") is positive unless both are parsed to numbers first.
         */
        private String balance_capital;
        private String balance_comm;
        private String bank_code;
        private String bank_name;
        /**
         * Kept as a String, which preserves leading zeros and symbols that an int or long would
         * lose.
         */
        private String bank_phone;
        private String branch_city;
        private String branch_name;
        private String detail;
        /**
         * A primitive boolean, so a missing value reads as false and cannot be told apart from an
         * explicit false.
         */
        private boolean is_bind_bank;
        private String month_pub_comm;
        private String today_pub_comm;
        private String total_comm;
        private String wait_refund;

        public String getAccount_name() {
            return account_name;
        }

        public String getBalance_capital() {
            return balance_capital;
        }

        public String getBalance_comm() {
            return balance_comm;
        }

        public String getBank_code() {
            return bank_code;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_phone() {
            return bank_phone;
        }

        public String getBranch_city() {
            return branch_city;
        }

        public String getBranch_name() {
            return branch_name;
        }

        public String getDetail() {
            return detail;
        }

        public String getMonth_pub_comm() {
            return month_pub_comm;
        }

        public String getToday_pub_comm() {
            return today_pub_comm;
        }

        public String getTotal_comm() {
            return total_comm;
        }

        public String getWait_refund() {
            return wait_refund;
        }

        /**
         * The is prefix is added to a field name that already starts with is; under JavaBeans
         * naming this getter and setIs_bind_bank together expose a property named is_bind_bank, so
         * renaming one without the other splits that property.
         */
        public boolean isIs_bind_bank() {
            return is_bind_bank;
        }

        public void setAccount_name(String account_name) {
            this.account_name = account_name;
        }

        public void setBalance_capital(String balance_capital) {
            this.balance_capital = balance_capital;
        }

        public void setBalance_comm(String balance_comm) {
            this.balance_comm = balance_comm;
        }

        public void setBank_code(String bank_code) {
            this.bank_code = bank_code;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public void setBank_phone(String bank_phone) {
            this.bank_phone = bank_phone;
        }

        public void setBranch_city(String branch_city) {
            this.branch_city = branch_city;
        }

        public void setBranch_name(String branch_name) {
            this.branch_name = branch_name;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setIs_bind_bank(boolean is_bind_bank) {
            this.is_bind_bank = is_bind_bank;
        }

        public void setMonth_pub_comm(String month_pub_comm) {
            this.month_pub_comm = month_pub_comm;
        }

        public void setToday_pub_comm(String today_pub_comm) {
            this.today_pub_comm = today_pub_comm;
        }

        public void setTotal_comm(String total_comm) {
            this.total_comm = total_comm;
        }

        public void setWait_refund(String wait_refund) {
            this.wait_refund = wait_refund;
        }
    }
}
