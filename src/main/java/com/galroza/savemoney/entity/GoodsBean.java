/*
 * Serializable bean for one goods entry: two image strings, a title, float price and countPrice,
 * int money, monthSale, daySale and costPrice, and percent and payNum as strings. Each field has a
 * plain getter and setter with no checks, so values are exactly as last set.
 */
package com.galroza.savemoney.entity;

import java.io.Serializable;

public class GoodsBean implements Serializable {

    private String imgUrl1;
    private String imgUrl2;
    private String title;
    /**
     * A float keeps only about seven significant decimal digits, so 19.9f is stored as
     * 19.8999996... and display code should round when formatting price or countPrice.
     */
    private float price;
    private float countPrice;
    /**
     * money and costPrice are int and so hold whole numbers only, while percent is kept as text
     * and is not parsed here.
     */
    private int money;
    private String percent;
    private int monthSale;
    private int daySale;
    private int costPrice;
    private String payNum;

    public String getImgUrl1() {
        return imgUrl1;
    }

    public String getImgUrl2() {
        return imgUrl2;
    }

    public String getTitle() {
        return title;
    }

    public float getPrice() {
        return price;
    }

    public float getCountPrice() {
        return countPrice;
    }

    public int getMoney() {
        return money;
    }

    public String getPercent() {
        return percent;
    }

    public int getMonthSale() {
        return monthSale;
    }

    public int getDaySale() {
        return daySale;
    }

    public int getCostPrice() {
        return costPrice;
    }

    public String getPayNum() {
        return payNum;
    }

    public void setImgUrl1(String imgUrl1) {
        this.imgUrl1 = imgUrl1;
    }

    public void setImgUrl2(String imgUrl2) {
        this.imgUrl2 = imgUrl2;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setCountPrice(float countPrice) {
        this.countPrice = countPrice;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setMonthSale(int monthSale) {
        this.monthSale = monthSale;
    }

    public void setDaySale(int daySale) {
        this.daySale = daySale;
    }

    public void setCostPrice(int costPrice) {
        this.costPrice = costPrice;
    }

    public void setPayNum(String payNum) {
        this.payNum = payNum;
    }
}
