/*
 * Holds a response envelope whose DataBean pairs two independent parts: a ConBean of three text
 * fields and a TaskBean describing one task with its amounts, counts, status and end time. Each
 * part is set separately with setCon and setTask, so either can be null while the other is filled.
 * Every method only reads or writes one field, leaving parsing of amounts and times to callers.
 */
package com.galroza.savemoney.entity;

public class SuperOrderDetail {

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

        private ConBean con;
        private TaskBean task;

        public ConBean getCon() {
            return con;
        }

        public TaskBean getTask() {
            return task;
        }

        public void setCon(ConBean con) {
            this.con = con;
        }

        public void setTask(TaskBean task) {
            this.task = task;
        }

        /**
         * Keeps extra, note and process as plain Strings with no structure imposed, so any inner
         * format they carry must be parsed by the reader.
         */
        public static class ConBean {

            private String extra;
            private String note;
            private String process;

            public String getExtra() {
                return extra;
            }

            public String getNote() {
                return note;
            }

            public String getProcess() {
                return process;
            }

            public void setExtra(String extra) {
                this.extra = extra;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public void setProcess(String process) {
                this.process = process;
            }
        }

        public static class TaskBean {

            /**
             * back_amount is a double while pay_amount is a String, so arithmetic between them
             * needs pay_amount parsed first; e.g. pay_amount "20.00" and back_amount 18.5 give 1.5
             * only after Double.parseDouble("20.00"), and double results can carry rounding
             * residue.
             */
            private double back_amount;
            private int id;
            private String keyword;
            /**
             * no is a String while id is an int; they are separate fields and nothing here keeps
             * them consistent.
             */
            private String no;
            /**
             * A bare int with no named constants, so every reader must compare against the same
             * literal values.
             */
            private int order_status;
            private String pay_amount;
            private String pic;
            private String shop_name;
            /**
             * Accepts any int, negatives included; no check keeps it at or above zero.
             */
            private int surplus_count;
            /**
             * Text, unlike OrdersBean.endtime in SuperOrderList, which is a long, so comparing the
             * two needs one converted to the other's form.
             */
            private String task_end_at;

            public double getBack_amount() {
                return back_amount;
            }

            public int getId() {
                return id;
            }

            public String getKeyword() {
                return keyword;
            }

            public String getNo() {
                return no;
            }

            public int getOrder_status() {
                return order_status;
            }

            public String getPay_amount() {
                return pay_amount;
            }

            public String getPic() {
                return pic;
            }

            public String getShop_name() {
                return shop_name;
            }

            public int getSurplus_count() {
                return surplus_count;
            }

            public String getTask_end_at() {
                return task_end_at;
            }

            public void setBack_amount(double back_amount) {
                this.back_amount = back_amount;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public void setOrder_status(int order_status) {
                this.order_status = order_status;
            }

            public void setPay_amount(String pay_amount) {
                this.pay_amount = pay_amount;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public void setSurplus_count(int surplus_count) {
                this.surplus_count = surplus_count;
            }

            public void setTask_end_at(String task_end_at) {
                this.task_end_at = task_end_at;
            }
        }
    }
}
