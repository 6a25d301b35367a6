/*
 * Holds one response as a plain mutable bean: an outer envelope with an int code, status and msg
 * strings, and a nested DataBean of account and amount fields, all reached only through matching
 * getter and setter pairs. Nothing is validated or derived, so each value is exactly what the last
 * setter call stored, and fields never set keep Java defaults (0 for code, null for the rest).
 */
package com.galroza.savemoney.entity;

public class EnouthTx {

    private int code;
    private String status;
    private String msg;
    /**
     * Null until setData is called, so a call chain such as getData().getBalance() throws a
     * NullPointerException unless data is checked first.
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
     * Static nested, so it can be created without an EnouthTx instance; the accessor names keep
     * the field underscores, so under JavaBeans naming getBank_name maps to the property
     * bank_name.
     */
    public static class DataBean {

        /**
         * Every field here, amounts included, is a String and nothing is parsed in this class, so
         * a value such as "10.50" comes back unchanged and any arithmetic must parse it first.
         */
        private String balance;
        private String type;
        private String bank_name;
        private String account_name;
        private String id_card;
        private String bank_code;
        private String cash_fee;
        private String capital_cash_lowest_amount;
        private String comm_cash_lowest_amount;
        private String bank_phone;

        public String getBalance() {
            return balance;
        }

        public String getType() {
            return type;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getAccount_name() {
            return account_name;
        }

        public String getId_card() {
            return id_card;
        }

        public String getBank_code() {
            return bank_code;
        }

        public String getCash_fee() {
            return cash_fee;
        }

        public String getCapital_cash_lowest_amount() {
            return capital_cash_lowest_amount;
        }

        public String getComm_cash_lowest_amount() {
            return comm_cash_lowest_amount;
        }

        public String getBank_phone() {
            return bank_phone;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public void setAccount_name(String account_name) {
            this.account_name = account_name;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public void setBank_code(String bank_code) {
            this.bank_code = bank_code;
        }

        public void setCash_fee(String cash_fee) {
            this.cash_fee = cash_fee;
        }

        public void setCapital_cash_lowest_amount(String capital_cash_lowest_amount) {
            this.capital_cash_lowest_amount = capital_cash_lowest_amount;
        }

        public void setComm_cash_lowest_amount(String comm_cash_lowest_amount) {
            this.comm_cash_lowest_amount = comm_cash_lowest_amount;
        }

        public void setBank_phone(String bank_phone) {
            this.bank_phone = bank_phone;
        }
    }
}
