/*
 * Serializable bean for one entry with nickname, lable, imgurl, rank and time strings plus two int
 * counters, each with a plain getter and setter. Every field is a String or an int, so Java
 * serialization can write a whole instance.
 */
package com.galroza.savemoney.entity;

import java.io.Serializable;

public class Fans implements Serializable {

    private String nickname;
    private String lable;
    private String imgurl;

    private String rank;

    /**
     * msgnum1 and msgnum2 are primitive, so they can never be null and read 0 until set, unlike
     * the String fields.
     */
    private int msgnum1;

    private int msgnum2;

    private String time;

    public String getNickname() {
        return nickname;
    }

    public String getLable() {
        return lable;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getRank() {
        return rank;
    }

    public int getMsgnum1() {
        return msgnum1;
    }

    public int getMsgnum2() {
        return msgnum2;
    }

    public String getTime() {
        return time;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setMsgnum1(int msgnum1) {
        this.msgnum1 = msgnum1;
    }

    public void setMsgnum2(int msgnum2) {
        this.msgnum2 = msgnum2;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
