package com.galroza.savemoney.entity;

/**
 * Reply to a send-code request. data.verification_key is kept and sent back with the code the user
 * types; status and msg are checked by the phone reset screen.
 */
public class Code {

    private DataBean data;
    private String msg;
    private String status;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public static class DataBean {

        /**
         * Null when the key is missing. data itself may also be null, so check both before reading
         * the key.
         */
        private String verification_key;

        public String getVerification_key() {
            return verification_key;
        }
    }
}
