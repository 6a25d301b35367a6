package com.galroza.savemoney.entity;

/**
 * One rebate order of data.order[]. fastjson fills it, so it has setters; every value is a String
 * copied into an Order row.
 */
public class MyOrderList {

    /**
     * Any field whose key is missing stays null, and that null is copied on into the Order row.
     */
    private String no;
    private String order_t;
    /**
     * pay_price stays text, so a value like "10.00" keeps both trailing zeros.
     */
    private String pay_price;
    private String pic;
    /**
     * status is kept as sent. No mapping from codes to text happens here.
     */
    private String status;
    private String title;

    public String getNo() {
        return no;
    }

    public String getOrder_t() {
        return order_t;
    }

    public String getPay_price() {
        return pay_price;
    }

    public String getPic() {
        return pic;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setOrder_t(String order_t) {
        this.order_t = order_t;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
