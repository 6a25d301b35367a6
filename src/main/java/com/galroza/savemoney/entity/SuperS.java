/*
 * Holds one page of a list result inside a response envelope: a numeric code, a message and status
 * text, and a data payload. The payload carries a list of entries and a total page count. The
 * outer class, DataBean and ItemsBean only store and return values. No method checks, converts or
 * derives anything, so what code, status or the amounts mean is decided by whatever code fills and
 * reads these objects.
 */
package com.galroza.savemoney.entity;

import java.util.List;

public class SuperS {

    /**
     * Defaults to 0 until set, so an unset code cannot be told apart from a real code of 0.
     */
    private int code;
    /**
     * Null until setData is called; readers of getData must handle null before reaching items.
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
         * setItems stores the given list reference itself, so later changes the caller makes to
         * that list show through getItems.
         */
        private List<ItemsBean> items;
        /**
         * The int default of 0 also stands for "not set"; a caller looping over pages 1 to
         * total_page runs no iterations in that case.
         */
        private int total_page;

        public List<ItemsBean> getItems() {
            return items;
        }

        public int getTotal_page() {
            return total_page;
        }


        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        /**
         * Each entry keeps its amounts in mixed types: price and back_amount are doubles while
         * pay_amount is text, so comparing or summing them means parsing pay_amount first.
         */
        public static class ItemsBean {

            private double back_amount;
            private String batch_id;
            /**
             * endtime and surplus_t are long, so they hold values past the int limit of
             * 2147483647; this class fixes no unit for them.
             */
            private long endtime;
            private int id;
            private String now_batch;
            private String pay_amount;
            private String pic;
            private double price;
            private int surplus_count;
            private long surplus_t;
            private String title;
            private int volume;

            public double getBack_amount() {
                return back_amount;
            }

            public String getBatch_id() {
                return batch_id;
            }

            public long getEndtime() {
                return endtime;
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

            public long getSurplus_t() {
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

            public void setEndtime(long endtime) {
                this.endtime = endtime;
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

            public void setSurplus_t(long surplus_t) {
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
