package com.galroza.savemoney.entity;

/**
 * Reply to the find-order request: code 2000 carries the error msg, any other code means the order
 * was found.
 */
public class FindOrder {

    /**
     * A missing code reads as 0. That is not 2000, so it counts as found.
     */
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
