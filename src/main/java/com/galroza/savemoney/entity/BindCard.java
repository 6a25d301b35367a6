package com.galroza.savemoney.entity;

/**
 * Reply to the bank card bind request. Only the envelope is read: code 1000 with status "SUCCESS"
 * means bound, and msg is shown either way.
 */
public class BindCard {

    /**
     * A missing code reads as 0 and a missing status as null, and neither counts as bound.
     */
    private int code;
    private String msg;
    private String status;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }
}
