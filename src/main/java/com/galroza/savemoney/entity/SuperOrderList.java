/*
 * Holds one page of a paged list response: the envelope of code, msg and status wraps a DataBean
 * carrying total_page and a list of OrdersBean rows. Each row mixes text fields with two long
 * fields, endtime and notice_at, and two int status fields. Nothing here records which page the
 * list is or fetches more, so paging state lives with the caller.
 */
package com.galroza.savemoney.entity;

import java.util.List;

public class SuperOrderList {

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
         * Stored as given and 0 when unset, so a loop such as page < total_page starting at 0 runs
         * no times for a response that lacks it.
         */
        private int total_page;
        /**
         * Holds only the rows of this response; its size is not checked against total_page.
         */
        private List<OrdersBean> orders;

        public int getTotal_page() {
            return total_page;
        }

        public List<OrdersBean> getOrders() {
            return orders;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        public void setOrders(List<OrdersBean> orders) {
            this.orders = orders;
        }

        public static class OrdersBean {

            private String created_at;
            /**
             * deposit is a String, so any sum over rows needs each value parsed first.
             */
            private String deposit;
            /**
             * endtime and notice_at are longs, wide enough for values such as epoch milliseconds
             * that overflow an int; created_at, by contrast, stays a String.
             */
            private long endtime;
            private String img_url;
            private String no;
            private long notice_at;
            private String notice_msg;
            /**
             * status and task_status are two separate ints with no link enforced between them, so
             * a row may carry any combination.
             */
            private int status;
            private int task_status;
            private String title;

            public String getCreated_at() {
                return created_at;
            }

            public String getDeposit() {
                return deposit;
            }

            public long getEndtime() {
                return endtime;
            }

            public String getImg_url() {
                return img_url;
            }

            public String getNo() {
                return no;
            }

            public long getNotice_at() {
                return notice_at;
            }

            public String getNotice_msg() {
                return notice_msg;
            }

            public int getStatus() {
                return status;
            }

            public int getTask_status() {
                return task_status;
            }

            public String getTitle() {
                return title;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setDeposit(String deposit) {
                this.deposit = deposit;
            }

            public void setEndtime(long endtime) {
                this.endtime = endtime;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public void setNotice_at(long notice_at) {
                this.notice_at = notice_at;
            }

            public void setNotice_msg(String notice_msg) {
                this.notice_msg = notice_msg;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTask_status(int task_status) {
                this.task_status = task_status;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
