package com.galroza.savemoney.entity;

/**
 * Reply to the phone login: the access token, and whether an invite code is already bound.
 */
public class UserInfo {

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

        private String access_token;
        /**
         * true when the user already has an inviter.
         */
        private boolean invite_code;

        public String getAccess_token() {
            return access_token;
        }

        /**
         * Also false when the key is missing, since a boolean defaults to false; the user then
         * counts as having no inviter.
         */
        public boolean isInvite_code() {
            return invite_code;
        }
    }
}
