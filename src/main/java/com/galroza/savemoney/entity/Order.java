package com.galroza.savemoney.entity;

/**
 * One row of the order list; built in code from MyOrderList with display prefixes.
 */
public class Order {

    /**
     * Has a setter, unlike msg. msg can only be null.
     */
    private String img;
    /**
     * Nothing sets it yet, so it stays null and the adapter hides the message row.
     */
    private String msg;
    /**
     * These hold text that already carries its display prefix, not the raw value from MyOrderList.
     */
    private String num;
    private String price;
    private String status;
    private String time;
    private String title;

    public String getImg() {
        return img;
    }

    public String getMsg() {
        return msg;
    }

    public String getNum() {
        return num;
    }

    public String getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
