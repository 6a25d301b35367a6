package com.galroza.savemoney.entity;

/**
 * Reply to binding an invite code: code 2000 means no user has that code.
 */
public class InvaliCode {

    /**
     * A missing code reads 0, never 2000.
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
