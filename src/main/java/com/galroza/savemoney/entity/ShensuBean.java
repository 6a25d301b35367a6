/*
 * Stores one record of four values, an int appeal_id, a String created_at, a String order_no and
 * an int status, through plain getters and setters with no checks.
 */
package com.galroza.savemoney.entity;

public class ShensuBean {

    private int appeal_id;
    private String created_at;
    private String order_no;
    private int status;

    public int getAppeal_id() {
        return appeal_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getOrder_no() {
        return order_no;
    }

    public int getStatus() {
        return status;
    }

    public void setAppeal_id(int appeal_id) {
        this.appeal_id = appeal_id;
    }

    /**
     * Kept as text, so sorting by it is lexical unless parsed first.
     */
    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
