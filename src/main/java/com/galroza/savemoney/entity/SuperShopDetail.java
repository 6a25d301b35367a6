/*
 * Holds a single-entry detail response with the same code, message, status and data envelope as
 * the list responses. Its data is split into a con part, which carries only a note, and an item
 * part, which carries the entry's fields. Neither nested class does more than store and return
 * values, so null and zero defaults pass straight through to callers.
 */
package com.galroza.savemoney.entity;

public class SuperShopDetail {

    private int code;
    /**
     * Null until set; calling getData().getItem() throws NullPointerException if the payload was
     * never filled.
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
         * con and item are set independently; either can be null while the other is filled.
         */
        private ConBean con;
        private ItemBean item;

        public ConBean getCon() {
            return con;
        }

        public ItemBean getItem() {
            return item;
        }

        public void setCon(ConBean con) {
            this.con = con;
        }

        public void setItem(ItemBean item) {
            this.item = item;
        }

        public static class ConBean {

            private String note;

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }
        }

        /**
         * Mirrors the list entry in SuperS and adds count and deposit. It keeps the same split of
         * price and back_amount as doubles against pay_amount as text.
         */
        public static class ItemBean {

            private double back_amount;
            private String batch_id;
            /**
             * count is a plain int while deposit beside it is text, so any arithmetic mixing the
             * two needs deposit parsed first.
             */
            private int count;
            private String deposit;
            private int id;
            private String now_batch;
            private String pay_amount;
            private String pic;
            /**
             * price is a double, so decimal amounts such as 0.1 are held only approximately;
             * display code should round when formatting.
             */
            private double price;
            private int surplus_count;
            /**
             * Here surplus_t is an int, not the long used by the list entry, so a value above
             * 2147483647 cannot be stored; passing a long from SuperS into setSurplus_t needs an
             * explicit narrowing cast.
             */
            private int surplus_t;
            private String title;
            private int volume;

            public double getBack_amount() {
                return back_amount;
            }

            public String getBatch_id() {
                return batch_id;
            }

            public int getCount() {
                return count;
            }

            public String getDeposit() {
                return deposit;
            }

            public int getId() {
                return id;
            }

            public String getNow_batch() {
                return now_batch;
            }

            public String getPay_amount() {
                return pay_amount;
            }

            public String getPic() {
                return pic;
            }

            public double getPrice() {
                return price;
            }

            public int getSurplus_count() {
                return surplus_count;
            }

            public int getSurplus_t() {
                return surplus_t;
            }

            public String getTitle() {
                return title;
            }

            public int getVolume() {
                return volume;
            }

            public void setBack_amount(double back_amount) {
                this.back_amount = back_amount;
            }

            public void setBatch_id(String batch_id) {
                this.batch_id = batch_id;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setDeposit(String deposit) {
                this.deposit = deposit;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setNow_batch(String now_batch) {
                this.now_batch = now_batch;
            }

            public void setPay_amount(String pay_amount) {
                this.pay_amount = pay_amount;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setSurplus_count(int surplus_count) {
                this.surplus_count = surplus_count;
            }

            public void setSurplus_t(int surplus_t) {
                this.surplus_t = surplus_t;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setVolume(int volume) {
                this.volume = volume;
            }
        }
    }
}
